/*
 * Opens the location picker with request code 2. While swapped is set, this field shows the start
 * point, so the title asks for a start point instead of an end point.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

import torlatro.yongche.ui.location.ChooseLocationActivity;

class OnEndLocationClickListener implements View.OnClickListener {
    final NewReleaseOrderActivity activity;

    OnEndLocationClickListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onClick(View v) {
        String s = activity.swapped ? "选择起点" : "选择终点";
        ChooseLocationActivity.start(activity, s, 2);
    }

}
