/*
 * Confirm button of confirmArrival's early-arrival dialog: when pressed, it reports the order
 * through OrderActions.reportPickupStart, the same call made directly when the start is under an
 * hour away.
 */
package torlatro.yongche.audio;

import android.content.Context;
import android.content.DialogInterface;

import torlatro.yongche.model.Order;

final class ReachEndClickListener implements DialogInterface.OnClickListener {
    final Context context;
    final Order order;

    ReachEndClickListener(Context context, Order order) {
        this.context = context;
        this.order = order;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        OrderActions.reportPickupStart(context, order.getOrderId());
    }
}
