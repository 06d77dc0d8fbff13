/*
 * Success side of ConfirmPickupCallback's request.
 */
package torlatro.yongche.audio;

import android.app.ProgressDialog;

import com.android.volley.Response;

class ConfirmPickupResponseListener implements Response.Listener<Void> {
    final ConfirmPickupCallback owner;
    final ProgressDialog dialog;

    ConfirmPickupResponseListener(ConfirmPickupCallback owner,
                                         ProgressDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Void response) {
        // The dialog is closed first, then a boarded status event is posted for the owner's order,
        // and only after that does the caller's completion callback run.
        dialog.dismiss();
        OrderActions.notifyPassengerBoarded(owner.order.getOrderId());

        owner.callback.onComplete();
    }
}
