/*
 * Click listener that sends every click on its view to the recharge activity's
 * showChargeModeDialog, whichever view was clicked.
 */
package torlatro.yongche.ui.user.recharge;

import android.view.View;

class RechargeBackClickListener implements View.OnClickListener {
    final UserReChargeActivity_ activity;

    RechargeBackClickListener(UserReChargeActivity_ callback) {
        activity = callback;
    }

    @Override
    public void onClick(View v) {
        activity.showChargeModeDialog();
    }
}
