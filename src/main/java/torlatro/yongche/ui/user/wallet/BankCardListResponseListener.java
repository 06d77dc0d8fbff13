package torlatro.yongche.ui.user.wallet;

import java.util.List;

class BankCardListResponseListener implements com.android.volley.Response.Listener {

    @Override
    public void onResponse(final Object response) {
        handleBankCardList((List) response);
    }

    final EditBankCardInfoActivity activity;

    BankCardListResponseListener(EditBankCardInfoActivity activity) {
        this.activity = activity;

    }

    public void handleBankCardList(List response) {
        if (response != null) {
            // The list is cleared and refilled in place, so anything holding headBankList sees the
            // new data. A null response keeps the old entries.
            activity.headBankList.clear();
            activity.headBankList.addAll(response);
            activity.refreshBank();
        }
    }
}
