/*
 * Delegates a tap to the activity's showTimeWheel. The listener keeps only the activity reference.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

class OnRefreshClickListener implements View.OnClickListener {
    final NewReleaseOrderActivity activity;

    OnRefreshClickListener(NewReleaseOrderActivity m) {
        activity = m;
    }

    @Override
    public void onClick(View v) {
        activity.showTimeWheel();
    }
}
