/*
 * Background-executor task that holds a Car and, when run, passes it to the activity's
 * saveDriverNow. The field keeps the reference it was given, so changes made to that object before
 * the task runs are what gets saved.
 */
package torlatro.yongche.ui.user.driver;

import torlatro.yongche.model.Car;

class CarPlateNumberTask
  extends org.androidannotations.api.BackgroundExecutor.Task
{
  final Car carInfo;
  final CarPlateNumberActivity_ activity;
  
  CarPlateNumberTask(CarPlateNumberActivity_ tmpActivity, String tmpTaskName, int tmpPriority, String tmpTag, Car infoCar)
  {
    super(tmpTaskName, tmpPriority, tmpTag);
    activity = tmpActivity;
    carInfo = infoCar;
  }
  
  @Override
  public void execute()
  {
    try
    {
      activity.saveDriverNow(carInfo);
      return;
    }
    catch (Throwable localThrowable)
    {
      // Any Throwable goes to the thread's default uncaught exception handler.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
