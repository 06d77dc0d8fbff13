/*
 * Success side of submitPickupArrival's retry request: it closes the progress dialog, then sends
 * the position and posts the status-3 event for the order through notifyPickupArrived.
 */
package torlatro.yongche.audio;

import android.app.ProgressDialog;

import com.android.volley.Response;

class PickupArrivalResponseListener implements Response.Listener<Void> {
    final ProgressDialog dialog;
    final int orderId;

    PickupArrivalResponseListener(ProgressDialog dialog, int orderId) {
        this.dialog = dialog;
        this.orderId = orderId;
    }

    @Override
    public void onResponse(Void response) {
        dialog.dismiss();
        OrderActions.notifyPickupArrived(orderId);
    }
}
