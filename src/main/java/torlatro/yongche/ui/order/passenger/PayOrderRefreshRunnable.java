package torlatro.yongche.ui.order.passenger;

/**
 * Runnable that hides the pay screen's notice when posted.
 */
class PayOrderRefreshRunnable implements Runnable {

    final PayOrderActivity activity;

    PayOrderRefreshRunnable(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideNotice();
    }
}
