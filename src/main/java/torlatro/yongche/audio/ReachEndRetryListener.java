/*
 * Dialog button for a 3039 reach-end error: it resends through OrderActions.submitPickupStart with
 * the owner's context and order id and the coordinates kept by the error listener, so the position
 * is not fetched again.
 */
package torlatro.yongche.audio;

import android.content.DialogInterface;

class ReachEndRetryListener implements DialogInterface.OnClickListener {
    final ReachEndErrorListener errorListener;

    ReachEndRetryListener(ReachEndErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        OrderActions.submitPickupStart(errorListener.owner.context,
                errorListener.owner.order.getOrderId(), errorListener.lng,
                errorListener.lat);
    }
}
