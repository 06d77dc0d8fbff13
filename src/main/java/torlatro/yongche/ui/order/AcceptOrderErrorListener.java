/*
 * Error side of the accept-order request queued by OrderActionHelper.acceptOrder. It dismisses the
 * shared progress dialog, then branches on the server code. Code 3003 rewrites the session order's
 * status in memory, in the database and in an EventBus OrderStatus event. Code 2014 stores the
 * driver verification value and opens the driver info screen. Any other code falls back to
 * ApiErrorHandler and reports a null order to the callback.
 */
package torlatro.yongche.ui.order;

import android.app.ProgressDialog;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;
import torlatro.yongche.MyApplication;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.CarCache;
import torlatro.yongche.database.OrderDao;
import torlatro.yongche.database.UserTable;
import torlatro.yongche.event.OrderStatus;
import torlatro.yongche.model.Order;
import torlatro.yongche.request.ApiErrorHandler;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.profile.DriverInfoActivity_;

final class AcceptOrderErrorListener extends
		ApiErrorHandler {
	final ProgressDialog	dialog;
	final OrderSession		session;
	final Context			ownerContext;
	final OrderCallback		callback;

	AcceptOrderErrorListener(
			Context commonUiContext,
			ProgressDialog dialog, OrderSession session,
			Context ownerContext, OrderCallback callback) {
		super(commonUiContext);
		this.dialog = dialog;
		this.session = session;
		this.ownerContext = ownerContext;
		this.callback = callback;
	}

	@Override
	public void showError(int error, String message) {
		// Dismissing first means the progress dialog is gone before the base class shows its
		// message.
		dialog.dismiss();
		super.showError(error, message);
	}

	@Override
	public void onError(int code, String message,
			JSONObject data) {
		dialog.dismiss();
		switch (code) {
		// Status 7 and the fixed "grabbed" description go to the session first and then to the
		// database under the same order id, so views reading either source see the same state.
		case 3003:
			Order order = session.getOrder();
			order.setStatusDesc("哎呀，被抢单了");
			order.setStatus(7);
			session.setOrder(order);
			OrderDao.updateOrderStatus(ownerContext,
					session.getOrder().getOrderId(),
					7, "哎呀，被抢单了");
			// The callback is optional, and a null callback skips the notification.
			if (callback != null) {
				callback.onOrderUpdated(order);
			}

			// 发送订单状态改变通知
			OrderStatus ns = new OrderStatus();
			ns.setOrderId(order.getOrderId());
			ns.setStatus(order.getStatus());
			ns.setStatusDesc(order.getStatusDesc());
			EventBus.getDefault().post(ns);
			break;
		case 2014:
			// 如果返回的司机数据,保存司机认证状态,跳转司机认证页面
			if (data != null && !data.isNull("driver")) {
				try {
					JSONObject obj = data
							.getJSONObject("driver");
					int userDriverVerify = obj
							.optInt("user_driver_verify");
					// 1.保存用户认证状态
					UserTable.updateDriverVerify(
							MyApplication.getInstance(),
							UserPreferences.getUserId(),
							userDriverVerify, "");

					// The user table and the car cache receive the same verification value for the
					// current user id.
					CarCache.updateDriverVerify(
							MyApplication.getInstance(),
							userDriverVerify,
							UserPreferences.getUserId());

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			DriverInfoActivity_.builder(ownerContext)
					.start();
			break;
		default:
			// onOrderUpdated(null) tells the caller that the accept failed without producing a
			// changed order.
			super.onError(code, message, data);
			if (callback != null) {
				callback.onOrderUpdated(null);
			}
			break;
		}

	}
}
