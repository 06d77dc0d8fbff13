/*
 * Background-executor task whose only work is the activity's saveCarInfoNow; name, priority and
 * tag go to the base Task.
 */
package torlatro.yongche.ui.user.driver;

class CarPhotoLoadTask
        extends org.androidannotations.api.BackgroundExecutor.Task {
    final CarPhotoActivity_ activity;

    CarPhotoLoadTask(CarPhotoActivity_ tmpActivity, String tmpTaskName, int tmpPriority, String tmpTag) {
        super(tmpTaskName, tmpPriority, tmpTag);
        activity = tmpActivity;
    }

    @Override
    public void execute() {
        try {
            activity.saveCarInfoNow();
            return;
        } catch (Throwable localThrowable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
        }
    }
}
