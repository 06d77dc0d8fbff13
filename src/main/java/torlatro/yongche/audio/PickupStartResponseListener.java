/*
 * Success side of submitPickupStart's retry of the reach-end request: it closes the dialog, then
 * passes the order id and the returned Order's canCancel value to notifyDropOff.
 */
package torlatro.yongche.audio;

import android.app.ProgressDialog;

import com.android.volley.Response;

import torlatro.yongche.model.Order;

class PickupStartResponseListener implements Response.Listener<Order> {
    final ProgressDialog dialog;
    final int orderId;

    PickupStartResponseListener(ProgressDialog dialog, int orderId) {
        this.dialog = dialog;
        this.orderId = orderId;
    }

    @Override
    public void onResponse(Order response) {
        dialog.dismiss();
        OrderActions.notifyDropOff(orderId, response.canCancel());
    }
}
