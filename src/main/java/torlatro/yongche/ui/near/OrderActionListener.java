/*
 * Order callback tied to the activity's currentSession: on acceptance it removes that session from
 * the activity, and on an updated order it replaces the session's order and refreshes the order
 * view.
 */
package torlatro.yongche.ui.near;

import torlatro.yongche.model.Order;
import torlatro.yongche.ui.order.OrderCallback;

class OrderActionListener implements OrderCallback {
    final NearOrderMapPatternActivity activity;

    OrderActionListener(NearOrderMapPatternActivity a) {
        this.activity = a;
    }

    @Override
    public void onAccepted() {
        activity.removeOrder(activity.currentSession);
    }

    @Override
    public void onOrderUpdated(Order o) {
        // A null order is ignored, which leaves both the session and the view unchanged.
        if (o != null) {
            activity.currentSession.setOrder(o);
            activity.updateOrderView();
        }
    }
}
