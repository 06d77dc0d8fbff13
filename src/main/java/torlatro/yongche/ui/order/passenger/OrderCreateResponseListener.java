/*
 * Receives a Volley response and casts it to OrderDraft, so a response of any other type throws
 * ClassCastException. It refreshes prices and the coupon only once the economy price view exists.
 * The draft's contents are never read.
 */
package torlatro.yongche.ui.order.passenger;

import torlatro.yongche.session.OrderDraft;

class OrderCreateResponseListener implements com.android.volley.Response.Listener {
    final NewReleaseOrderActivity activity;

    OrderCreateResponseListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        this.activity = newReleaseOrderActivity;
    }

    @Override
    public void onResponse(Object response) {
        handleSession((OrderDraft)response);
    }

    public void handleSession(OrderDraft orderDraft) {
        if (activity.economyPriceView != null) {
            activity.refreshPrices();
            activity.updateCoupon();
        }
    }
}
