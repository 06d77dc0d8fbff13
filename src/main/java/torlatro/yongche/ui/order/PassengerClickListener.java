/*
 * Forwards every click to acceptOrder on the activity it was built with; the clicked view is not
 * inspected.
 */
package torlatro.yongche.ui.order;

import android.view.View;

/**
 * The accept button of the new-order screen.
 */
class PassengerClickListener implements View.OnClickListener {
    final DriverNewOrderDetailActivity activity;

    PassengerClickListener(DriverNewOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.acceptOrder();
    }
}
