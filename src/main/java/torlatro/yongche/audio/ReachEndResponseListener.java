/*
 * Success side of ReachEndCallback's request: it closes the progress dialog, then posts the
 * drop-off status for the owner's order with the canCancel value from the Order the server
 * returned.
 */
package torlatro.yongche.audio;

import android.app.ProgressDialog;

import com.android.volley.Response;

import torlatro.yongche.model.Order;

class ReachEndResponseListener implements Response.Listener<Order> {
    final ReachEndCallback owner;
    final ProgressDialog dialog;

    ReachEndResponseListener(ReachEndCallback owner,
                                    ProgressDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Order response) {
        dialog.dismiss();
        OrderActions.notifyDropOff(owner.order.getOrderId(),
                response.canCancel());
    }
}
