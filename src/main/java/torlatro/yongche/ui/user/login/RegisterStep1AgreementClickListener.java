/*
 * Opens the in-app web page for the usage agreement and privacy policy, using a fixed page title
 * and the address held in AppConfig.
 */
package torlatro.yongche.ui.user.login;

import android.view.View;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.ui.comm.WebViewActivity;

class RegisterStep1AgreementClickListener implements View.OnClickListener {
    final RegisterStep1Activity activity;

    RegisterStep1AgreementClickListener(RegisterStep1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.intentFrom(activity).setTitle("星途出行使用协议和隐私政策")
                .setUrl(AppConfig.userAgreementUrl).start();
    }
}
