/*
 * Runnable whose run method only calls showSaveFailure on the activity given at construction.
 */
package torlatro.yongche.ui.user.setting;

class OrderNotifyRunnable implements Runnable {
    final OrderNotifyActivity_ activity;

    OrderNotifyRunnable(OrderNotifyActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.showSaveFailure();
    }
}
