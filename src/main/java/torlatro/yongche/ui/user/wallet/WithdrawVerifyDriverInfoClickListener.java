/*
 * Opens the driver info screen from the withdraw verification activity when its driver row is
 * tapped.
 */
package torlatro.yongche.ui.user.wallet;

import android.view.View;

import torlatro.yongche.ui.profile.DriverInfoActivity_;

class WithdrawVerifyDriverInfoClickListener
        implements View.OnClickListener {

    WithdrawVerifyDriverInfoClickListener(WithDrawVerifyActivity withdrawverifyactivity) {
        activity = withdrawverifyactivity;
    }

    @Override
    public void onClick(View view) {
        DriverInfoActivity_.builder(activity).start();
    }

    final WithDrawVerifyActivity activity;
}
