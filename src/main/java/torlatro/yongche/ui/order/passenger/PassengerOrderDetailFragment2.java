/*
 * Detail screen for a finished ride order, built on OrderDetailBaseFragment, whose order is read
 * through getOrderDetail. refreshDetail is the single path that fills it: it sets the title, posts
 * a refresh event, fills the user, trip, complaint-hint and receipt views, then calls loadOrder to
 * prune cached scan traces. The view fields are filled by a subclass before the first refresh, so
 * every show method assumes they are bound. The menu and the hint link both open web pages for
 * complaining about or shielding the other party, and a tap on the receipt area leads to
 * openComment.
 */
package torlatro.yongche.ui.order.passenger;

import lib.common.text.StringUtil;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.cache.CacheFilter;
import torlatro.yongche.database.cache.ScanTempCache;
import torlatro.yongche.model.Car;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.User;
import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.session.OrderTrace;
import torlatro.yongche.session.SessionHelper;
import torlatro.yongche.ui.comm.UserInfoLine;
import torlatro.yongche.ui.comm.WebViewActivity;
import torlatro.yongche.ui.comment.CommentActivity_;
import torlatro.yongche.util.SpanUtils;
import torlatro.yongche.util.TimeFormatter;
import torlatro.yongche.i.net.VolleyManager;

public class PassengerOrderDetailFragment2 extends OrderDetailBaseFragment {
	TextView driverInfoView;
	TextView complaintHintView;
	NetworkImageView receiptImage;

	TextView endAddressView;
	TextView fareView;
	View receiptContainer;

	TextView departTimeView;
	TextView startAddressView;
	TextView payView;
	UserInfoLine userInfoLine;

	private void openShield() {
		// Builds the URL from path segments: user id, token, order id, role and shield_type 2;
		// openComplaint below differs only in base URL, title and shield_type 1.
		WebViewActivity.intentFrom(getActivity())
				.setTitle("屏蔽对方")
				.setUrl(AppConfig.shield2Url + "/user_id/"+ UserPreferences.getUserId() +"/user_token/"+ UserPreferences.getToken() +"/order_id/"+"" +
						getOrderDetail().getOrderId()+"/role/"+ AppConfig2.getRole() +"/shield_type/2")
				.start();
	}

	private void openComplaint() {
		WebViewActivity.intentFrom(getActivity())
				.setTitle("投诉")
				.setUrl(AppConfig.complaintsUrl + "/user_id/"+ UserPreferences.getUserId() +"/user_token/"+ UserPreferences.getToken() +"/order_id/"+"" +
						getOrderDetail().getOrderId()+"/role/"+ AppConfig2.getRole() +"/shield_type/1")
				.start();
	}

	private void showComplaintHint() {
		// The link covers the last two characters of the ten-character hint, so offsets 8 to 10,
		// and a tap on them opens the complaint page.
		SpanUtils.setLinkSpan(complaintHintView, "如遇纠纷，您可以投诉", "如遇纠纷，您可以投诉".length() - 2,
				"如遇纠纷，您可以投诉".length(), getResources().getColor(2131623980),
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						openComplaint();
					}
				});
	}

	private void showDriverInfo() {
		RideOrder rideOrder = getOrderDetail();
		User driver = rideOrder != null ? rideOrder.getPassenger() : null;
		if (driver != null) {
			// The line's phone status, status and unread count are reset to zero. With no car,
			// driverInfoView keeps whatever text it had.
			userInfoLine.bind(driver, true);
			userInfoLine.setPhoneStatus(0, null);
			userInfoLine.setStatus(0, null);
			userInfoLine.setUnreadCount(0);
			Car car = driver.getCar();
			if (car != null) {
				String carInfo = car.getColor() + " " + car.getBrand()
						+ car.getModel() + " " + "车牌号" + car.getPlateNumber();
				driverInfoView.setText(carInfo);
			}
		}
	}

	private void showTripInfo() {
		RideOrder rideOrder = getOrderDetail();
		if (rideOrder != null) {
			Order order = rideOrder.getOrder();
			departTimeView.setText("出     发:  "
					+ TimeFormatter.formatWeekdayTime(order.getStartTime()));
			startAddressView.setText("起     点:  " + order.getStartGeo().getAddress());
			endAddressView.setText("终     点:  " + order.getEndGeo().getAddress());
			fareView.setVisibility(View.VISIBLE);
			// The cast truncates the price, so 35.8 is shown as 35.
			int fare = (int) order.getPrice();
			fareView.setText("用 车 费:  ￥" + String.valueOf(fare));

			String price = "实     付:  ￥" + rideOrder.getWaitMinutes() + StringUtil.nullToEmpty(rideOrder.getDriverName());
			payView.setText(price);
		}

	}

	@Override
	public boolean matchesOrder(int orderId, int state) {
		// && binds tighter than ||, so this is true whenever no order is loaded; otherwise the id
		// must match and SessionHelper must allow a move from state 6 to the new state.
		return getOrderDetail() == null || getOrderDetail().getOrderId() == orderId
				&& SessionHelper.isTransitionAllowed(getOrderState(), state);
	}

	@Override
	public void reloadData() {
		if (getActivity() != null) {
			refreshDetail();
		}
	}

	@Override
	public int getOrderState() {
		// Fixed state value, used by matchesOrder as the current state of this screen.
		return 6;
	}

	@Override
	void refreshDetail() {
		// Views are filled before loadOrder, whose subclass version runs on a background thread.
		setTitleText("用车完成");
		postRefreshEvent();

		showDriverInfo();
		showTripInfo();
		showComplaintHint();
		updateReceipt();
		loadOrder();
	}

	void loadOrder() {
		ScanTempCache cache = new ScanTempCache();
		// Every cached item is cast to OrderTrace, so the cache must hold only that type.
		cache.removeMatching(new CacheFilter() {
			@Override
			public boolean test(Object item) {
				// Drops the scan traces of this finished order (order id equals getOrderId);
				// with no order, none.
				return getOrderDetail() != null
						&& ((OrderTrace) item).getOrderId() == getOrderDetail().getOrderId();
			}
		});
	}

	private void updateReceipt() {
		RideOrder order = getOrderDetail();
		if (order != null) {
			// A flagged order shows the receipt container. Otherwise the container is hidden and
			// an image is loaded only when getCancelReason is non-empty, since that string is the
			// image address.
			if (order.getOrder().isFlagged()) {
				receiptContainer.setVisibility(View.VISIBLE);
			} else {
				receiptContainer.setVisibility(View.GONE);
				if (!StringUtil.isEmpty(order.getCancelReason())) {
					loadReceiptImage();
				}
			}
		}
	}

	private void loadReceiptImage() {
		// The listener keeps this order, so a later refresh must call this method again to point
		// the click at a newer order.
		final RideOrder order = getOrderDetail();
		if (order != null) {
			receiptImage.setVisibility(View.VISIBLE);
			VolleyManager.loadImageWithDefault(receiptImage,
					order.getCancelReason(), 2130837887);
			receiptImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!StringUtil.isEmpty(order.getDriverComment())) {
						WebViewActivity.intentFrom(getActivity())
								.setUrl(order.getDriverComment()).start();
					}
				}
			});
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clearing first stops items from earlier inflations from being repeated before this menu
		// is added.
		menu.clear();
		inflater.inflate(2131755012, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The base fragment handles the item first; only items it leaves unhandled reach the
		// complaint and shield cases.
		boolean result = super.onOptionsItemSelected(item);
		if (!result) {
			switch (item.getItemId()) {
			case R.id.menu_complaint:
				openComplaint();
				return true;
			case R.id.menu_shield:
				openShield();
				return true;

			}
		}
		return result;
	}

	void openComment() {
		RideOrder rideOrder = getOrderDetail();
		if (rideOrder != null) {
			// The order is marked shared before the comment screen starts; the price is cast to
			// int, so 35.8 is passed as 35.
			rideOrder.setShared(true);
			Order order = rideOrder.getOrder();
			if (order != null) {
				CommentActivity_.intentFrom(this).orderId(order.getOrderId())
						.userId(order.getDriverUserId())
						.nick(order.getRemarks())
						.type(1)
						.price((int) order.getPrice())
						.session(rideOrder).start();
			}

		}
	}

}
