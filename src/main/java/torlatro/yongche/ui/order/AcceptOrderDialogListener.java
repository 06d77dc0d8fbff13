/*
 * Positive-button handler for the accept-order confirmation built in
 * OrderActionHelper.showAcceptDialog. On click it may submit the accept request and send a
 * location report for the order, using only the values it was created with.
 */
package torlatro.yongche.ui.order;

import android.content.Context;
import android.content.DialogInterface;

import torlatro.yongche.model.Order;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.LocationHelper;

final class AcceptOrderDialogListener implements
		DialogInterface.OnClickListener {
	final Context				context;
	final int					from;
	final OrderSession			session;
	final OrderCallback			callback;
	final Order					order;

	AcceptOrderDialogListener(Context context, int from,
			OrderSession session, OrderCallback callback, Order order) {
		this.context = context;
		this.from = from;
		this.session = session;
		this.callback = callback;
		this.order = order;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The body runs only when checkLocationPermission returns false, and otherwise the click
		// does nothing. The location send starts right after the request is queued and does not
		// wait for its response.
		if (!CommonUtils.checkLocationPermission(context,
				"driver_accept_order")) {
			OrderActionHelper.acceptOrder(context, from, session,
					callback);
			LocationHelper.locateAndSend(order.getOrderId(),
					2);
		}
	}
}
