/*
 * Success listener for the shared-ride submit request sent by CreateOrderFragment. A null draft
 * shows the failure dialog. Otherwise the draft's locations and car types are saved, the draft is
 * converted to a RideOrder that the host activity takes as its detail session, an order event is
 * posted, and a location report is sent for the new order id.
 */
package torlatro.yongche.ui.order.passenger;

import com.android.volley.Response;

import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.session.OrderDraft;
import torlatro.yongche.util.LocationHelper;

class CreateOrderCallback implements Response.Listener<OrderDraft> {

    final CreateOrderFragment fragment;

    CreateOrderCallback(CreateOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(OrderDraft response) {
        onOrderCreated(response);
    }

    public void onOrderCreated(OrderDraft data) {
        // Responses that arrive after the fragment has detached are dropped, so no dialog, cast or
        // activity call runs on a dead screen.
        if (fragment.isAttached()) {
            if (data == null) {
                fragment.showFailDialog("发布用车请求失败");
            } else {
                data.saveLocations();
                data.saveCarTypes();
                RideOrder session = fragment.buildOrderRequest(data);
                // The cast assumes this fragment is hosted by PassengerOrderDetailActivity; any
                // other host throws ClassCastException here.
                PassengerOrderDetailActivity activity = (PassengerOrderDetailActivity) fragment.getActivity();
                activity.setDetailSession(session);
                fragment.postOrderEvent();
                LocationHelper.locateAndSend(data.getOrder().getOrderId(), 1);
            }
        }
    }
}
