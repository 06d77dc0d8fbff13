/*
 * Handles a successful Alipay-info response: the progress indicator is hidden first, then a
 * non-null WithdrawAccount is stored in user preferences and the activity closes with RESULT_OK.
 */
package torlatro.yongche.ui.user.wallet;

import android.app.Activity;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.f.bank.WithdrawAccount;

class AlipayInfoResponseListener implements com.android.volley.Response.Listener {

    @Override
    public void onResponse(Object response) {
        
        handleAlipayInfo((WithdrawAccount) response);
    }

    final EditAlipayInfoActivity activity;

    AlipayInfoResponseListener(EditAlipayInfoActivity activity) {
        this.activity = activity;

    }

    public void handleAlipayInfo(WithdrawAccount response) {activity.dismissProgress();
        // A null response leaves the activity open with no result set.
        if(response!=null){
            UserPreferences.setWithdrawSetting(response);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
