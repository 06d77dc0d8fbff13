/*
 * Static helpers for order status codes, whose meaning the SessionData comment points to.
 * pageForType picks the detail page for a status, the two apply methods copy a push message onto
 * an order, and isTransitionAllowed checks a push type against the previous status.
 */
package torlatro.yongche.session;

import torlatro.yongche.model.Order;
import torlatro.yongche.model.User;
import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.event.SessionData;
import torlatro.yongche.ui.order.passenger.InjectedOrderDetailMapFragment;
import torlatro.yongche.ui.order.passenger.OrderDetailBaseFragment;
import torlatro.yongche.ui.order.passenger.OrderDetailFragment;
import torlatro.yongche.ui.order.passenger.PassengerOrderDetailFragmentBinder;
import torlatro.yongche.ui.order.passenger.PayFragment;
import torlatro.yongche.ui.order.passenger.ScanningWaitingOrderFragment;

public class SessionHelper {

	/**
	 * Types 2 to 4 share the map page, and 5 shows the complaint page or the pay page depending on
	 * openComplaint. Any other type returns null.
	 */
	public static OrderDetailBaseFragment pageForType(int type,
			boolean openComplaint) {
		OrderDetailBaseFragment page = null;
		// status type 协议请查看 ： SessionData
		switch (type) {
		case 1:
			page = ScanningWaitingOrderFragment.createFactory().build();
			break;
		case 2:
		case 3:
		case 4:
			page = InjectedOrderDetailMapFragment.builder().build();
			break;
		// Type 5 is the only status whose page depends on openComplaint.
		case 5:
			page = openComplaint ? PassengerOrderDetailFragmentBinder
					.builder().build() : PayFragment.createFactory()
					.build();
			break;
		case 6:
			page = PassengerOrderDetailFragmentBinder.builder().build();
			break;
		case 7:
			page = OrderDetailFragment.createBuilder().build();
			break;
		}
		return page;
	}

	/**
	 * Type 7 copies the count, token and nickname into the sub status, status description and
	 * start address. Type 6 sets the flag, 1 makes the order cancelable, and 4 takes can-cancel
	 * from isActive.
	 */
	public static void applyPushToOrderHolder(RideOrder orderInfo,
			SessionData data) {
		Order orderHolder = orderInfo.getOrder();
		if (data.getType() == 7) {
			orderHolder.setSubStatus(data.getCount());
			orderHolder.setStatusDesc(data.getToken());
			orderInfo.setStartAddress(data.getNickname());
		} else if (data.getType() == 6) {
			orderHolder.setFlagged(data.isVerified());
		} else if (data.getType() == 1) {
			orderInfo.setCancelable(true);
		} else if (data.getType() == 4) {
			orderInfo.getOrder().setCanCancel(data.isActive());
		}
		// The push type becomes the order status for every type, including types without a branch
		// above.
		orderHolder.setStatus(data.getType());
	}

	/**
	 * Type 6 also records the driver's user id when the push carries a user.
	 */
	public static void applyPushToOrderInfo(Order order, SessionData data) {
		if (data.getType() == 7) {
			order.setSubStatus(data.getCount());
			order.setStatusDesc(data.getToken());
		} else if (data.getType() == 6) {
			order.setFlagged(data.isVerified());
			User user = data.getUser();
			if (user != null) {
				order.setDriverUserId(user.getUserId());
			}
		}
		// The push level fills in the price only while the order has none (zero).
		if (order.getPrice() == 0) {
			order.setPrice(data.getLevel());
		}
		order.setStatus(data.getType());

	}

	/**
	 * Status 7 can follow 0 to 3 or 7; 4 may repeat after 4; 6 follows 3, 4, 5 or 6. Status 2 with
	 * push 4 returns false, and any status outside 0 to 7 returns false.
	 */
	public static boolean isTransitionAllowed(int pastState, int pushType) {
		boolean transitionAllowed = false;
		switch (pastState) {
		case 0:
			transitionAllowed = pushType == 1
					|| pushType == 7;
			break;
		case 1:
			transitionAllowed = pushType == 2
					|| pushType == 7;
			break;
		case 2:
			transitionAllowed = pushType == 3
					|| pushType == 7;
			break;
		case 3:
			transitionAllowed = pushType == 4
					|| pushType == 5
					|| pushType == 7
					|| pushType == 6;
			break;
		case 4:
			transitionAllowed = pushType == 5
					|| pushType == 4
					|| pushType == 6;
			break;
		case 5:
			transitionAllowed = pushType == 6;
			break;
		case 6:
			transitionAllowed = pushType == 6;
			break;
		case 7:
			transitionAllowed = pushType == 7;
		}
		return transitionAllowed;
	}

}
