/*
 * Runnable that, whenever it is run, calls setupOrderPager on the activity it was built with.
 */
package torlatro.yongche.ui.order;

class DeferredRunnable implements Runnable {

    final DriverMultiOrderDetailActivity_ activity;

    DeferredRunnable(DriverMultiOrderDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setupOrderPager();
    }

}
