package torlatro.yongche.ui.user.driver;

import org.androidannotations.api.BackgroundExecutor;

class CarBrandBackgroundTask extends BackgroundExecutor.Task {

    final CarBrandActivity_ activity;

    CarBrandBackgroundTask(CarBrandActivity_ paramCarBrandActivity_,
            String arg2, int arg3, String arg4) {
        super(arg2, arg3, arg4);
        this.activity = paramCarBrandActivity_;
    }

    /**
     * Any Throwable from loadCarList, Errors included, goes to the default uncaught handler
     * instead of leaving execute.
     */
    @Override
    public void execute() {
        try {
            this.activity.loadCarListNow();
            return;
        } catch (Throwable localThrowable) {
            Thread.getDefaultUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), localThrowable);
        }
    }
}
