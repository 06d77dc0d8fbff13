/*
 * Forwards every click, whatever view it came from, to toggleDetail on the activity it was built
 * with.
 */
package torlatro.yongche.ui.order;

import android.view.View;

/**
 * Folds or unfolds the detail panel of the new-order screen.
 */
class ExpandClickListener implements View.OnClickListener {
    final DriverNewOrderDetailActivity activity;

    ExpandClickListener(DriverNewOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleDetail();
    }
}
