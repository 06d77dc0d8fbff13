/*
 * Success listener for submitArrival's request: it closes the progress dialog when there is one,
 * then reports completion through the caller's CompletionCallback.
 */
package torlatro.yongche.audio;

import android.app.ProgressDialog;

import com.android.volley.Response;

final class ConfirmArriveResponseListener implements Response.Listener<Void> {
    final ProgressDialog dialog;
    final CompletionCallback callback;

    ConfirmArriveResponseListener(ProgressDialog dialog,
                                         CompletionCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onResponse(Void response) {
        if (dialog != null) {
            dialog.dismiss();
        }

        // Runs even when no dialog was shown, and callback must be non-null.
        callback.onComplete();
    }
}
