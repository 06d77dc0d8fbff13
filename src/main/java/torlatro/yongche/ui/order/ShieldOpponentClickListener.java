/*
 * Click handler tied to the detail activity; any click opens its reject dialog via
 * showRejectDialog, ignoring the clicked view.
 */
package torlatro.yongche.ui.order;

import android.view.View;

class ShieldOpponentClickListener implements View.OnClickListener {
    final DriverMultiOrderDetailActivity_ activity;

    ShieldOpponentClickListener(DriverMultiOrderDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showRejectDialog();
    }
}
