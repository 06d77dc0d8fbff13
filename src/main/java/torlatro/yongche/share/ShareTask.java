package torlatro.yongche.share;

class ShareTask extends m.a.a.c_2 {
    final String imageUrl;
    final ContextShareUtil owner;

    ShareTask(ContextShareUtil owner, String tag, int flag, String serial,
            String imageUrl) {
        super(tag, flag, serial);
        this.owner = owner;
        this.imageUrl = imageUrl;
    }

    @Override
    public void a() {
        try {
            ContextShareUtil.callSuperLoadThumbnail(this.owner, this.imageUrl);
        } catch (Throwable e) {
            final Thread thread = Thread.currentThread();
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(thread, e);
        }

    }
}
