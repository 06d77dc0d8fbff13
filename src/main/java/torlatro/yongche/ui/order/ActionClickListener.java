/*
 * Click handler that holds the detail activity and, on any click, calls its toggleMapVisibility;
 * the clicked view is ignored.
 */
package torlatro.yongche.ui.order;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final DriverMultiOrderDetailActivity_ activity;

    ActionClickListener(DriverMultiOrderDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleMapVisibility();
    }
}
