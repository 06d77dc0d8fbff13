/*
 * Forwards the click to showRejectDialog, so rejecting needs a second confirming step rather than
 * acting on the first tap.
 */
package torlatro.yongche.ui.order;

import android.view.View;

/**
 * The reject button of the new-order screen: asks first.
 */
class ReportClickListener implements View.OnClickListener {
    final DriverNewOrderDetailActivity activity;

    ReportClickListener(DriverNewOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showRejectDialog();
    }
}
