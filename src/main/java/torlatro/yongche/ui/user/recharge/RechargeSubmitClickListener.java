/*
 * Click listener that sends every click on its view to the recharge activity's onChargeClick; the
 * clicked view is not used.
 */
package torlatro.yongche.ui.user.recharge;

import android.view.View;

class RechargeSubmitClickListener implements View.OnClickListener {
    final UserReChargeActivity_ activity;

    RechargeSubmitClickListener(UserReChargeActivity_ callback) {
        activity = callback;
    }

    @Override
    public void onClick(View v) {
        activity.onChargeClick();
    }
}
