/*
 * Fills the About screen. The version line joins a string resource, "v" and the version name from
 * FileUtils. The customer service number and description come from AppConfig2, and an empty number
 * is replaced by a string resource. callService hands the call to CommonUtils.
 */
package torlatro.yongche.ui.user.setting;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.FileUtils;

public class AboutUsActivity extends BaseActivity {

    TextView versionText;

    TextView copyrightText;

    TextView serviceTimeText;

    TextView customerServiceNumberText;

    TextView customerServiceDescText;

    void refreshInfo() {
        versionText.setText(getString(2131230771)
                + "v" + FileUtils.getVersionName((Context) this));
        String number = AppConfig2.getCustomServiceNumber();
        if (TextUtils.isEmpty(number)) {
            number = getResources().getString(2131230774);
        }
        customerServiceNumberText.setText(number);
        String desc = AppConfig2.getCustomServiceDesc();
        // An empty description leaves whatever text the layout already shows, while an empty
        // number gets the fallback.
        if (!TextUtils.isEmpty(desc)) {
            customerServiceDescText.setText(desc);

        }
    }

    void callService() {
        CommonUtils.callCustomerService(this);
    }
}
