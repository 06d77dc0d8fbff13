/*
 * Dialog button for a 3039 reach-start error: it resends through OrderActions.submitPickupArrival
 * with the owner's context, the order id and the stored coordinates, using a final int argument of
 * 1 instead of 0.
 */
package torlatro.yongche.audio;

import android.content.DialogInterface;

class ReachStartRetryListener implements DialogInterface.OnClickListener {
    final ReachStartErrorListener errorListener;

    ReachStartRetryListener(ReachStartErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        OrderActions.submitPickupArrival(errorListener.owner.context,
                errorListener.owner.orderId, errorListener.lng,
                errorListener.lat);
    }
}
