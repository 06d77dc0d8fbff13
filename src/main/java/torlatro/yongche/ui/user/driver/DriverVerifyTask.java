/*
 * Background-executor task whose only work is the activity's saveDriverInfoNow; name, priority and
 * tag go to the base Task.
 */
package torlatro.yongche.ui.user.driver;

class DriverVerifyTask
  extends org.androidannotations.api.BackgroundExecutor.Task
{
  final DriverVerifyActivity_ activity;
  
  DriverVerifyTask(DriverVerifyActivity_ tmpActivity, String tmpTaskName, int tmpPriority, String tmpTag)
  {
    super(tmpTaskName, tmpPriority, tmpTag);
    activity = tmpActivity;
  }
  
  @Override
  public void execute()
  {
    try
    {
      activity.saveDriverInfoNow();
      return;
    }
    catch (Throwable localThrowable)
    {
      // Any Throwable goes to the thread's default uncaught exception handler.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
