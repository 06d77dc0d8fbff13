/*
 * Handles the nearby-order list response: an empty result shows the no-order message, otherwise
 * the orders are stored on the activity, drawn on the map and the countdown starts.
 */
package torlatro.yongche.ui.near;

import com.android.volley.Response;

import torlatro.yongche.session.OrderGroups;

class OrderListListener implements Response.Listener<OrderGroups> {
    final NearOrderMapPatternActivity activity;

    OrderListListener(NearOrderMapPatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(OrderGroups groups) {
        activity.dismissProgress();
        if ((groups == null) || (groups.getItems() == null) || (groups.getItems().isEmpty())) {
            activity.dismissProgress();
            activity.showNoOrderMessage();
        }else{
            // History goes to pendingOrders and items to orders before the markers are refreshed,
            // since refreshMarkersWithZoom works from these fields.
            activity.pendingOrders = groups.getHistory();
            activity.orders = groups.getItems();
            activity.refreshMarkersWithZoom();
            activity.startCountDown();
        }


    }
}
