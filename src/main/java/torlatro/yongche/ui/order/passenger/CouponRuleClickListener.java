/*
 * Click handler that closes the given coupon dialog and opens the in-app web page at
 * AppConfig.promotionDescUrl, titled with the coupon usage rules.
 */
package torlatro.yongche.ui.order.passenger;

import android.app.AlertDialog;
import android.view.View;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.ui.comm.WebViewActivity;

class CouponRuleClickListener implements View.OnClickListener {

    final PayOrderActivity activity;

    final AlertDialog dialog;

    CouponRuleClickListener(PayOrderActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The check keeps dismiss from running on a dialog that is already gone, and the dialog is
        // closed before the web page starts.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        WebViewActivity.intentFrom(activity).setTitle("代金券使用规则").setUrl(AppConfig.promotionDescUrl).start();
    }
}
