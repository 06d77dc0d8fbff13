/*
 * Handles the order-detail response: the progress indicator is dismissed, then a null body closes
 * the activity and any other body is shown.
 */
package torlatro.yongche.ui.order;

import com.android.volley.Response;

import torlatro.yongche.session.AccountInfo;

class OrderDetailResponseListener implements Response.Listener<AccountInfo> {

    final DriverOrderDetailActivity activity;

    OrderDetailResponseListener(DriverOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AccountInfo b) {
        activity.dismissProgress();
        // There is nothing to show for a null session, so the activity finishes.
        if (b == null) {
            activity.finish();
        } else {
            activity.showOrderSession(b);
        }
    }
}
