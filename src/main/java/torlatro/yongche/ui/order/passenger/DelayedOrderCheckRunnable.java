/*
 * Delayed task posted by the release-order error handler; when it runs, it refreshes price and
 * coupon only if the activity's isDebounced() returns true.
 */
package torlatro.yongche.ui.order.passenger;

class DelayedOrderCheckRunnable implements Runnable {
    final ReleaseOrderErrorCallback owner;

    DelayedOrderCheckRunnable(ReleaseOrderErrorCallback releaseOrderErrorCallback) {
        owner = releaseOrderErrorCallback;
    }

    @Override
    public void run() {
        if (owner.activity.isDebounced()) {
            owner.activity.refreshPriceAndCoupon();
        }
    }
}
