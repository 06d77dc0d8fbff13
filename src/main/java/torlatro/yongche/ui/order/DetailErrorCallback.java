/*
 * Success listener of an AccountInfo request. It dismisses the progress, then builds a fresh
 * OrderSession whose order, fare estimate and pay info come from the response's driver, request
 * and location fields, and hands it to bindOrder.
 */
package torlatro.yongche.ui.order;

import com.android.volley.Response;

import torlatro.yongche.session.AccountInfo;
import torlatro.yongche.session.OrderSession;

/**
 * Source 2: the order loaded from the server (Owner/order) is shown as the request.
 */
class DetailErrorCallback implements Response.Listener<AccountInfo> {
    final DriverNewOrderDetailActivity activity;

    DetailErrorCallback(DriverNewOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AccountInfo info) {
        activity.dismissProgress();
        OrderSession session = new OrderSession();
        session.setOrder(info.getDriver());
        session.setFareEstimate(info.getRequest());
        session.setPayInfo(info.getLocation());
        activity.bindOrder(session);
    }
}
