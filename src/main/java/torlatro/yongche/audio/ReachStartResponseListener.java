/*
 * Success side of ReachStartCallback's request: it closes the progress dialog, then, through
 * notifyPickupArrived, sends the position with code 7 and posts status 3 for the callback's order.
 */
package torlatro.yongche.audio;

import android.app.ProgressDialog;

import com.android.volley.Response;

class ReachStartResponseListener implements Response.Listener<Void> {
    final ReachStartCallback callback;
    final ProgressDialog dialog;

    ReachStartResponseListener(ReachStartCallback reachStartCallback,
                                      ProgressDialog dialog) {
        this.callback = reachStartCallback;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Void response) {
        dialog.dismiss();
        OrderActions.notifyPickupArrived(callback.orderId);
    }
}
