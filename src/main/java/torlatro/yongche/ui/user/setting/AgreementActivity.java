/*
 * Opens the three legal documents from the agreement screen: the legal notice as plain text from a
 * string resource in TextLayoutActivity_, and the ride-sharing agreement and the insurance scheme
 * as web pages at URLs taken from AppConfig.
 */
package torlatro.yongche.ui.user.setting;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.TextLayoutActivity_;
import torlatro.yongche.ui.comm.WebViewActivity;

public class AgreementActivity extends BaseActivity {

    void openLegalNotice() {
        TextLayoutActivity_.intentBuilder(this).setTitle("法律声明").setContent(getString(2131231052)).start();
    }

    void openApplyAgreement() {
        WebViewActivity.intentFrom(this).setTitle("示例出行小客车合乘协议").setUrl(AppConfig.applyAgreementUrl).start();
    }

    void openInsuranceScheme() {
        WebViewActivity.intentFrom(this).setTitle("示例出行保险方案").setUrl(AppConfig.preAgreementUrl).start();
    }
}
