/*
 * Success side of the accept-order request. It closes the progress dialog, removes the order from
 * the local OrderDao store, opens its detail screen with source flag 1, notifies the callback and
 * posts an OrderStatus event with status 2. Each step reads the order id from the session, so
 * session.getOrder() must be non-null.
 */
package torlatro.yongche.ui.order;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.Response;

import de.greenrobot.event.EventBus;
import torlatro.yongche.database.OrderDao;
import torlatro.yongche.event.OrderStatus;
import torlatro.yongche.session.OrderSession;

final class AcceptOrderResponseListener implements Response.Listener<Void> {
	final ProgressDialog	dialog;
	final Context			context;
	final OrderSession		session;
	final OrderCallback		callback;

	AcceptOrderResponseListener(ProgressDialog dialog,
			Context context, OrderSession session,
			OrderCallback callback) {
		this.dialog = dialog;
		this.context = context;
		this.session = session;
		this.callback = callback;
	}

	@Override
	public void onResponse(Void response) {
		dialog.dismiss();
		OrderDao.deleteOrder(context,
				session.getOrder().getOrderId());
		OrderActionHelper.openDetail(context, session.getOrder()
				.getOrderId(), 1);
		if (callback != null) {
			callback.onAccepted();
		}
		// 发送订单状态改变通知
		OrderStatus os = new OrderStatus();
		os.setOrderId(session.getOrder().getOrderId());
		os.setStatus(2);
		EventBus.getDefault().post(os);
	}
}
