/*
 * Answers a tap on depart-now with a notice that the trip cannot start immediately and another
 * time can be booked. The notice cannot be cancelled, and the order is left unchanged.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;

class OnDepartNowClickListener implements View.OnClickListener {
    final NewReleaseOrderActivity activity;

    OnDepartNowClickListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialogBuilder(activity).setMessage("当前时间无法立即出发，您可以预约其他时间用车")
                .setPositiveButton("知道了", null).setCancelable(false).show();
    }
}
