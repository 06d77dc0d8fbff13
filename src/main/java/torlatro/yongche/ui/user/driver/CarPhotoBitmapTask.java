/*
 * Background-executor task that carries a photo index and a bitmap and, when run, passes both to
 * the activity's saveBitmapAndSetNow. The task name, priority and tag go to the base Task.
 */
package torlatro.yongche.ui.user.driver;

import android.graphics.Bitmap;

class CarPhotoBitmapTask
        extends org.androidannotations.api.BackgroundExecutor.Task {
    final Bitmap bitmap;
    final CarPhotoActivity_ activity;
    final int photoIndex;

    CarPhotoBitmapTask(CarPhotoActivity_ tmpActivity, String tmpTaskName, int tmpPriority, String tmpTag, int tmpPohotoIndex, Bitmap tmpBitmap) {
        super(tmpTaskName, tmpPriority, tmpTag);
        activity = tmpActivity;
        photoIndex = tmpPohotoIndex;
        bitmap = tmpBitmap;
    }

    @Override
    public void execute() {
        try {
            activity.saveBitmapAndSetNow(photoIndex, bitmap);
            return;
        } catch (Throwable localThrowable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
    }
}
