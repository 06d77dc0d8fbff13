/*
 * Shows a failed bank-card-list request through the inherited error display and then hides the
 * progress indicator of the owning EditBankCardInfoActivity.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class BankCardListErrorListener extends ApiErrorHandler {

    @Override
    public void showError(int errorCode, String message) {
        super.showError(errorCode, message);
        activity.dismissProgress();
    }

    final EditBankCardInfoActivity activity;

    BankCardListErrorListener(EditBankCardInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;

    }
}
