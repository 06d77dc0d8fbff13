package torlatro.yongche.ui.user.driver;

class DriverVerifyTask
  extends m.a.a.c_2
{
  final DriverVerifyActivity_ activity;
  
  DriverVerifyTask(DriverVerifyActivity_ tmpActivity, String tmpTaskName, int tmpPriority, String tmpTag)
  {
    super(tmpTaskName, tmpPriority, tmpTag);
    activity = tmpActivity;
  }
  
  @Override
  public void a()
  {
    // Failures in saveDriverInfo are forwarded to the default uncaught handler and not lost.
    try
    {
      activity.saveDriverInfo();
      return;
    }
    catch (Throwable localThrowable)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
