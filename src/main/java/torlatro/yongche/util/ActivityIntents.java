/*
 * Turns the integer screen ids declared below into Intents for the app's screens, and can tag the
 * Intent with an order id and a user id taken from a JSON string. The public three-argument
 * createIntent first builds the Intent through the package-level switch. Only when an Intent was
 * built does it parse the string and copy two ints into extras. An id with no case yields null,
 * and the public method hands that null back unchanged.
 */
package torlatro.yongche.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.ui.comment.MyCommentListActivity_;
import torlatro.yongche.ui.home.HomeActivity_;
import torlatro.yongche.ui.message.MessageBoxListActivity_;
import torlatro.yongche.ui.order.DriverOrderDetailActivity_;
import torlatro.yongche.ui.order.DriverOrderListActivity;
import torlatro.yongche.ui.order.passenger.NewReleaseOrderActivity_;
import torlatro.yongche.ui.order.passenger.PassengerOrderDetailActivity_;
import torlatro.yongche.ui.order.passenger.PassengerOrderListActivity_;
import torlatro.yongche.ui.profile.DriverInfoActivity_;
import torlatro.yongche.ui.profile.UserInfoActivity_;
import torlatro.yongche.ui.route.RouteListActivity_;
import torlatro.yongche.ui.user.setting.DriverSettingActivity_;
import torlatro.yongche.ui.user.setting.UserCenterActivity_;
import torlatro.yongche.ui.user.setting.UserCenterSettingActivity_;
import torlatro.yongche.ui.user.wallet.UserWalletActivity_;
import torlatro.yongche.ui.user.wallet.WithDrawVerifyActivity_;

/**
 * Activity Intents of the app
 */
public class ActivityIntents {

	/** 我要约车 */
	public static final int HOME_PASSENGER = 1;
	/** 乘客个人中心 */
	public static final int USER_CENTER_PASSENGER = 2;
	/** 我要拉人 - 搜玩乘客 */
	public static final int HOME_DRIVER = 3;
	/** 乘客订单管理 */
	public static final int PASSENGER_ORDERS = 4;
	/** 乘客发布约车 */
	public static final int PASSENGER_NEW_ORDER = 5;

	/** 我要拉人 - 司机待接单 */
	public static final int HOME_DRIVER_PENDING = 6;

	/** 个人中心 - 钱包 */
	public static final int USER_WALLET = 7;

	/** 乘客设置 */
	public static final int USER_SETTING_PASSENGER = 8;

	/** 司机设置 */
	public static final int USER_SETTING_DRIVER = 9;

	/** 乘客个人/个人中心信息 */
	public static final int USER_INFO_PASSENGER = 10;
	/** 司机个人/个人中心信息 */
	public static final int USER_INFO_DRIVER = 11;

	/** 我的评论 */
	public static final int MY_COMMENT = 12;

	/** 司机 - 个人中心信息 */
	public static final int DRIVER_CENTER_INFO = 13;

	/** 用户路线 */
	public static final int USER_ROUTES = 14;

	/** 订单管理 */
	public static final int MANAGE_ORDER = 15;

	/** 我要拉人 */
	public static final int DRIVER_HOME = 16;

	/** 司机订单详情 */
	public static final int DRIVER_ORDER_DETAIL = 17;

	/** 系统消息 */
	public static final int MESSAGE_BOX = 18;
	/** 乘客订单详情 */
	public static final int PASSENGER_ORDER_DETAIL = 19;
	/** 提现验证 */
	public static final int WITHDRAW_VERIFY = 20;

	/**
	 * Picks the screen and its fixed arguments by id, and ids outside 1 to 20 fall to default and
	 * return null. Several ids share one screen and differ only by role, and HOME_DRIVER_PENDING
	 * and DRIVER_HOME build the same Intent with role 2.
	 */
	static Intent createIntent(Context context, int activityId) {
		Intent intent = null;
		switch (activityId) {
		case HOME_PASSENGER:
			// 我要约车
			intent = HomeActivity_.createIntentBuilder(context).withShowNavigation(true).get();
			break;
		case USER_CENTER_PASSENGER:
			// 乘客个人中心
			intent = UserCenterActivity_.builder(context).get();
			break;
		case HOME_DRIVER:
			// Same home screen as HOME_PASSENGER, but it sets role 1 instead of the navigation
			// flag.
			intent = HomeActivity_.createIntentBuilder(context).withRole(1).get();
			break;
		case PASSENGER_ORDERS:
			intent = PassengerOrderListActivity_.intentBuilder(context).get();
			break;
		case PASSENGER_NEW_ORDER:
			intent = NewReleaseOrderActivity_.create(context).get();
			break;
		case HOME_DRIVER_PENDING:
			intent = HomeActivity_.createIntentBuilder(context).withRole(2).get();
			break;
		case USER_WALLET:
			intent = UserWalletActivity_.intentBuilder(context).get();
			break;
		case USER_SETTING_PASSENGER:
			intent = UserCenterSettingActivity_.createIntentBuilder(context).get();
			break;
		case USER_SETTING_DRIVER:
			intent = DriverSettingActivity_.intentBuilder(context).get();
			break;
		case USER_INFO_PASSENGER:
			// The passenger and driver info cases open the same screen and differ only by role 1
			// or 2.
			intent = UserInfoActivity_.builder(context).setRole(1).get();
			break;
		case USER_INFO_DRIVER:
			intent = UserInfoActivity_.builder(context).setRole(2).get();
			break;
		case MY_COMMENT:
			// The comment list is always opened with role 2, whichever id family the caller
			// belongs to.
			intent = MyCommentListActivity_.intentFrom(context).role(2).get();
			break;
		case DRIVER_CENTER_INFO:
			intent = DriverInfoActivity_.builder(context).get();
			break;
		case USER_ROUTES:
			intent = RouteListActivity_.builder(context).get();
			break;
		case MANAGE_ORDER:
			// Built straight from the class rather than through a builder, so no arguments are
			// set.
			intent = new Intent(context, DriverOrderListActivity.class);
			break;
		case DRIVER_HOME:
			intent = HomeActivity_.createIntentBuilder(context).withRole(2).get();
			break;
		case DRIVER_ORDER_DETAIL:
			intent = DriverOrderDetailActivity_.intentBuilder(context).get();
			break;
		case MESSAGE_BOX:
			intent = MessageBoxListActivity_.intent(context).get();
			break;
		case PASSENGER_ORDER_DETAIL:
			intent = PassengerOrderDetailActivity_.create(context).get();
			break;
		case WITHDRAW_VERIFY:
			intent = WithDrawVerifyActivity_.intentBuilder(context).get();
			break;
		default:
			break;
		}
		return intent;

	}

	/**
	 * Returns null for an unknown id, and in that case the order string is never parsed.
	 */
	public static Intent createIntent(Context context, int activityId,
			String orderInfo) {
		Intent intent = createIntent(context, activityId);
		if (intent != null) {
			putOrderExtras(intent, orderInfo);
		}
		return intent;
	}

	/**
	 * Adds extras only for a non-empty string that parses as a JSON object, so a null, empty or
	 * malformed string leaves the Intent as it was. When parsing succeeds, both extras are always
	 * written as ints, with 0 for a missing or non-numeric key. For {"order_id":17}, orderId
	 * becomes 17 and userId becomes 0.
	 */
	private static void putOrderExtras(Intent intent, String orderInfo) {
		if (!TextUtils.isEmpty(orderInfo)) {
			try {
				JSONObject json = new JSONObject(orderInfo);
				intent.putExtra("orderId", json.optInt("order_id"));
				intent.putExtra("userId", json.optInt("user_id"));
			} catch (JSONException e) {
				// A malformed string is only logged, and the caller still gets the Intent, just
				// without order extras.
				e.printStackTrace();
			}
		}

	}
}
