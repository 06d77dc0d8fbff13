/*
 * Opens the user avatar screen from the withdraw verification activity when its avatar row is
 * tapped.
 */
package torlatro.yongche.ui.user.wallet;

import android.view.View;

import torlatro.yongche.ui.user.setting.UserAvatarActivity_;

class WithdrawVerifyAvatarClickListener
        implements View.OnClickListener {

    WithdrawVerifyAvatarClickListener(WithDrawVerifyActivity withdrawverifyactivity) {
        activity = withdrawverifyactivity;
    }

    @Override
    public void onClick(View view) {
        UserAvatarActivity_.builder(activity).start();
    }

    final WithDrawVerifyActivity activity;
}
