/*
 * Shows withdraw verification request errors through the shared ApiErrorHandler display and adds
 * nothing of its own.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class WithdrawVerifyErrorListener extends ApiErrorHandler {

    WithdrawVerifyErrorListener(WithDrawVerifyActivity withdrawverifyactivity, Context context) {
        super(context);
        activity = withdrawverifyactivity;
    }

    @Override
    public void showError(int i, String s) {
        super.showError(i, s);
    }

    final WithDrawVerifyActivity activity;
}
