/*
 * Reports a failed Alipay-info request through the inherited error display, then hides the
 * progress indicator of the owning EditAlipayInfoActivity so the form is usable again.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class AlipayInfoErrorListener extends ApiErrorHandler {

    @Override
    public void showError(int errorCode, String message) {
        super.showError(errorCode, message);
        activity.dismissProgress();
    }

    final EditAlipayInfoActivity activity;

    AlipayInfoErrorListener(EditAlipayInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;

    }
}
