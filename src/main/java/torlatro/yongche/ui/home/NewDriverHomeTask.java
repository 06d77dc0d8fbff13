/*
 * A job for the AndroidAnnotations BackgroundExecutor that calls
 * NewDriverHomeFragment_.loadNotificationNow off the caller's thread. The three constructor values
 * go unchanged to the base Task.
 */
package torlatro.yongche.ui.home;

class NewDriverHomeTask extends org.androidannotations.api.BackgroundExecutor.Task {
        final NewDriverHomeFragment_ fragment;

        NewDriverHomeTask(NewDriverHomeFragment_ fragment, String f, int i, String s) {
            super(f, i, s);
            this.fragment = fragment;

        }

        /**
         * Any Throwable goes to the default uncaught handler instead of leaving execute().
         */
        public void execute() {
            try {
                fragment.loadNotificationNow();
            } catch (Throwable throwable) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }
