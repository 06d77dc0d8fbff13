/*
 * Opens a WebViewActivity on the pay-base auth page for the current user when the authentication
 * row is tapped.
 */
package torlatro.yongche.ui.user.wallet;

import android.view.View;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.ui.comm.WebViewActivity;

class WithdrawVerifyAuthClickListener
        implements View.OnClickListener {

    WithdrawVerifyAuthClickListener(WithDrawVerifyActivity withdrawverifyactivity) {
        activity = withdrawverifyactivity;
    }

    @Override
    public void onClick(View view) {
        // The user id and token are placed in the URL path segments, so their stored values must
        // be current at click time.
        String url = AppConfig.payBase + "Activity/auth/user_id/"
                + UserPreferences.getUserId()
                + "/user_token/"
                + UserPreferences.getToken();
        WebViewActivity.intentFrom(activity)
                .setUrl(url)
                .start();
    }

    final WithDrawVerifyActivity activity;
}
