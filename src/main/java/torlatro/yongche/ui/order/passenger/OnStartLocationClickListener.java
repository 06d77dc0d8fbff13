/*
 * Opens the location picker with request code 1. While swapped is set, this field shows the end
 * point, so the title asks for an end point instead of a start point.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

import torlatro.yongche.ui.location.ChooseLocationActivity;

class OnStartLocationClickListener implements View.OnClickListener {
    final NewReleaseOrderActivity activity;

    OnStartLocationClickListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onClick(View v) {
        String s = activity.swapped ? "选择终点" : "选择起点";
        ChooseLocationActivity.start(activity, s, 1);
    }
}
