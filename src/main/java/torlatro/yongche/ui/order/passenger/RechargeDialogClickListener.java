/*
 * Opens the user recharge screen from a dialog button and passes no order data. The current
 * activity is not finished.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.DialogInterface;

import torlatro.yongche.ui.user.recharge.UserReChargeActivity_;

class RechargeDialogClickListener implements android.content.DialogInterface.OnClickListener {
    final NewReleaseOrderActivity activity;

    RechargeDialogClickListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Opens recharge (no success URL). The button index is ignored.
        UserReChargeActivity_.intentBuilder(activity).start();
    }
}
