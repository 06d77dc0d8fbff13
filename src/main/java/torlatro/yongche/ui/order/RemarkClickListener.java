/*
 * Forwards every click to openRemarkLink on the activity it was built with; the clicked view
 * itself is not used.
 */
package torlatro.yongche.ui.order;

import android.view.View;

/**
 * Opens the remark's web link on the new-order screen.
 */
class RemarkClickListener implements View.OnClickListener {
    final DriverNewOrderDetailActivity activity;

    RemarkClickListener(DriverNewOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openRemarkLink();
    }
}
