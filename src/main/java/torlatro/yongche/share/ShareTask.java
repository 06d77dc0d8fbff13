/*
 * Background task queued by ContextShareUtil.loadThumbnail that runs the base-class download for
 * its owner. Any throwable goes to the process-wide default uncaught exception handler instead of
 * vanishing inside the executor.
 */
package torlatro.yongche.share;

class ShareTask extends org.androidannotations.api.BackgroundExecutor.Task {
    final String imageUrl;
    final ContextShareUtil owner;

    ShareTask(ContextShareUtil owner, String tag, int flag, String serial,
            String imageUrl) {
        super(tag, flag, serial);
        this.owner = owner;
        this.imageUrl = imageUrl;
    }

    @Override
    public void execute() {
        try {
            ContextShareUtil.callSuperLoadThumbnail(this.owner, this.imageUrl);
        } catch (Throwable e) {
            final Thread thread = Thread.currentThread();
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(thread, e);
        }

    }
}
