/*
 * Background-executor task that hands a photo index and its bitmap to the activity's
 * saveTempImageNow; name, priority and tag go to the base Task.
 */
package torlatro.yongche.ui.user.driver;

import android.graphics.Bitmap;

class DriverVerifyBitmapTask
  extends org.androidannotations.api.BackgroundExecutor.Task
{
  final int photoIndex;
  final Bitmap bitmap;
  final DriverVerifyActivity_ activity;
  
  DriverVerifyBitmapTask(DriverVerifyActivity_ tmpActivity, String tmpTaskName, int tmpPriority, String tmpTag, int tmpPohotoIndex, Bitmap tmpBitmap)
  {
    super(tmpTaskName, tmpPriority, tmpTag);
    activity = tmpActivity;
    photoIndex = tmpPohotoIndex;
    bitmap = tmpBitmap;
  }
  
  @Override
  public void execute()
  {
    try
    {
      activity.saveTempImageNow(photoIndex, bitmap);
      return;
    }
    catch (Throwable localThrowable)
    {
      // Any Throwable goes to the thread's default uncaught exception handler rather than being
      // lost.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
