/*
 * Background executor task that saves a schedule locally by calling the activity's superclass
 * saveRouteLocally off the calling thread. The name, delay and tag are passed to the executor's
 * base task, and execute() never lets a throwable escape.
 */
package torlatro.yongche.ui.route;

import torlatro.yongche.model.Schedule;

class ReleaseOtherRouteBackgroundTask extends org.androidannotations.api.BackgroundExecutor.Task {
    final ReleaseOtherRouteActivity_ activity;
    final Schedule request;

    ReleaseOtherRouteBackgroundTask(final ReleaseOtherRouteActivity_ activity, final String name, final int delay, final String tag, final Schedule request) {
        super(name, delay, tag);
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void execute() {
        try {
            // Runs the superclass implementation on the background executor
            ReleaseOtherRouteActivity_.callSuperSaveRouteLocally(activity, request);
        } catch (Throwable e) {
            // Hands any failure, including Errors, to the process-wide handler on the worker
            // thread instead of letting execute() throw.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
