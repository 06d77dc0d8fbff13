/*
 * Static entry points for order screens: intent factories, open methods, the accept confirmation
 * dialog and the accept request. Each create method returns null when READ_PHONE_STATE is not
 * granted. Each open method turns that null into a toast plus a jump to system settings instead of
 * starting an activity. Accepting flows from showAcceptDialog through AcceptOrderDialogListener
 * into acceptOrder, which queues the request with success and error listeners that share one
 * progress dialog.
 */
package torlatro.yongche.ui.order;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.List;

import torlatro.yongche.model.Order;
import torlatro.yongche.request.OrderApi;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.ui.near.NearOrderMapPatternActivity_;
import torlatro.yongche.util.FileUtils;
import torlatro.yongche.util.TimeFormatter;
import torlatro.yongche.i.net.VolleyManager;

public class OrderActionHelper {

	/**
	 * 创建附近线路订单的意图
	 * @param context 上下文
	 * @return intent
	 */
	public static Intent createNearOrderIntent(Context context) {
		// Null signals a missing permission, so callers must check before starting the intent.
		if (!hasPhoneStatePermission(context)) {
			return null;
		}
		return NearOrderMapPatternActivity_.createBuilder(context).get();
	}

	public static Intent createDetailIntent(Context context, int orderId) {
		// Source 0 is the default, also used by openDetail without a flag.
		// AcceptOrderResponseListener passes 1 instead.
		return createDetailIntent(context, orderId, 0);
	}

	/**
	 * 创建订单详情的意图
	 * @param context 上下文
	 * @param orderId 订单编号
	 * @param flagAutoAccept 接单成功后跳转的订单详情
	 * @return intent
	 */
	public static Intent createDetailIntent(Context context, int orderId, int flagAutoAccept) {
		if (!hasPhoneStatePermission(context)) {
			return null;
		}
		return DriverOrderDetailActivity_.intentBuilder(context).setOrderId(orderId).setSource(flagAutoAccept).get();
	}

	public static Intent createMultiIntent(Context context, int orderId, int from, int position) {
		if (!hasPhoneStatePermission(context)) {
			return null;
		}
		// position is passed as the order type and from as the source.
		return DriverMultiOrderDetailActivity_.intentBuilder(context).source(from).orderType(position).orderId(orderId).get();
	}

	public static Intent createMultiIntent(Context context, OrderSession currentOrder, int from) {
		if (!hasPhoneStatePermission(context)) {
			return null;
		}
		return DriverMultiOrderDetailActivity_.intentBuilder(context).source(from).currentReceiveOrderRequest(currentOrder).get();
	}

	public static Intent createMultiIntent(Context context, OrderSession currentOrder, List nearbyOrders, int from, int position) {
		if (!hasPhoneStatePermission(context)) {
			return null;
		}
		// nearbyOrders is a raw List here, while the matching openMulti passes a
		// List<OrderSession>.
		return DriverMultiOrderDetailActivity_.intentBuilder(context).source(from).orderType(position).currentReceiveOrderRequest(currentOrder).receiveOrderRequests(nearbyOrders).get();
	}

	public static void showAcceptDialog(final Context context, final int from, final OrderSession session, final OrderCallback callback) {
		// A null session shows nothing. The order and its start and end geos must be non-null, or
		// building the message throws.
		if (session == null) {
			return;
		}

		Order order = session.getOrder();
		// The message has three lines: the formatted start time, the start name and the end name.
		String message = TimeFormatter.formatWeekdayTime(order.getStartTime()) + "\n起  点: " + order.getStartGeo().getDisplayName() + "\n终  点: "
				+ order.getEndGeo().getDisplayName();

		// Only the positive button acts, since the negative button has a null listener. Back
		// presses and outside touches cannot dismiss the dialog.
		new AlertDialogBuilder(context).setMessage(message).setTitle("确认订单")
				.setNegativeButton("取消", null)
				.setPositiveButton("确认接单", new AcceptOrderDialogListener(context, from, session, callback, order))
				.setCancelable(false)
				.setCanceledOnTouchOutside(false)
				.show();
	}

	/**
	 * 跳转附近线路地图页面
	 */
	public static void openNearOrderMap(Context context) {
		Intent intent = createNearOrderIntent(context);
		if (intent == null) {
			showPermissionFailure(context);
		} else {
			context.startActivity(intent);
		}
	}

	/**
	 * 跳转订单详情页面
	 * 
	 * @param orderId 订单编号
	 */
	public static void openDetail(Context context, int orderId) {
		Intent intent = createDetailIntent(context, orderId, 0);
		if (intent == null) {
			showPermissionFailure(context);
		} else {
			context.startActivity(intent);
		}
	}

	/**
	 * 跳转订单详情页面
	 * 
	 * @param flagAutoAccept 接单成功后跳转的订单详情
	 */
	public static void openDetail(Context context, int orderId, int flagAutoAccept) {
		Intent intent = createDetailIntent(context, orderId, flagAutoAccept);
		if (intent == null) {
			showPermissionFailure(context);
		} else {
			context.startActivity(intent);
		}
	}

	/**
	 * 跳转多个订单详情页面
	 * 
	 * @param currentOrder 当前点开的订单
	 */
	public static void openMulti(Context context, OrderSession currentOrder, int from) {
		Intent intent = createMultiIntent(context, currentOrder, from);
		if (intent == null) {
			showPermissionFailure(context);
		} else {
			context.startActivity(intent);
		}
	}

	public static void openMulti(Context context, OrderSession currentOrder, List<OrderSession> nearbyOrders, int from, int position) {
		Intent intent = createMultiIntent(context, currentOrder, nearbyOrders, from, position);
		if (intent == null) {
			showPermissionFailure(context);
		} else {
			context.startActivity(intent);
		}
	}

	/**
	 * 司机接受抢单
	 */
	static void acceptOrder(Context context, final int from, final OrderSession session, final OrderCallback callback) {

		// The dialog is indeterminate and cancelable by the user. The same dialog goes to both
		// listeners, so either outcome dismisses it.
		ProgressDialog progressDialog = ProgressDialog.show(context, "正在提交数据....", null, true, true);

		// OrderApi.orderListRequest builds the request from session and from, and it is queued
		// with the context as its tag.
		VolleyManager.addRequestWithTag(OrderApi.orderListRequest(session, from, new AcceptOrderResponseListener(progressDialog, context,
				session, callback), new AcceptOrderErrorListener(context, progressDialog, session, context, callback)), context);
	}

	/**
	 * 判断是否有读取手机状态权限, 没有为false
	 * 
	 * @return boolean
	 */
	private static boolean hasPhoneStatePermission(Context context) {
		return FileUtils.hasPermission(context, "android.permission.READ_PHONE_STATE");
	}

	/**
	 * 执行失败操作，提示授予READ_PHONE_STATE权限并打开系统设置
	 */
	private static void showPermissionFailure(Context context) {
		// After the fixed toast, the general settings screen opens through the SETTINGS action,
		// started from the given context.
		Toast.makeText(context, "百度地图检测到获取读取手机状态权限失败,请到设置中开启读取手机状态权限", Toast.LENGTH_SHORT).show();
		Intent intent = new Intent();
		intent.setAction("android.settings.SETTINGS");
		context.startActivity(intent);
	}

}
