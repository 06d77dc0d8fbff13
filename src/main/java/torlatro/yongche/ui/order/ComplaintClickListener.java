/*
 * Click handler bound to the detail activity; every click calls confirmOrderAction, whatever view
 * was clicked.
 */
package torlatro.yongche.ui.order;

import android.view.View;

class ComplaintClickListener implements View.OnClickListener {
    final DriverMultiOrderDetailActivity_ activity;

    ComplaintClickListener(DriverMultiOrderDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmOrderAction();
    }
}
