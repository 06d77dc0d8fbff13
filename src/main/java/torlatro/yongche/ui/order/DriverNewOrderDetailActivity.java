/*
 * Shows one ride request or order to a driver: the user's profile and rating, route, price, notes,
 * a remark and a map, plus action buttons while the request is pending. The source field decides
 * where data comes from and what is shown. Source 2 loads the order from the network and hides the
 * primary button; other sources bind a passed-in OrderSession or read one from OrderDao by id.
 * bindOrder fills every panel and starts the map, status and location work. EventBus events keep
 * the screen current, and onDestroy cancels timers, map, requests and background tasks.
 */
package torlatro.yongche.ui.order;

import lib.common.text.StringUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;

import de.greenrobot.event.EventBus;

import org.androidannotations.api.BackgroundExecutor;

import torlatro.yongche.R;
import torlatro.yongche.request.OrderApi;
import torlatro.yongche.database.OrderDao;
import torlatro.yongche.event.OrderChangedEvent;
import torlatro.yongche.event.OrderStatus;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.ShareInfo2;
import torlatro.yongche.model.User;
import torlatro.yongche.i.net.VolleyManager;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;
import torlatro.yongche.ui.comm.WebViewActivity_;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.ui.comm.map.MapOverlayController;
import torlatro.yongche.util.FontUtils;
import torlatro.yongche.util.SharedLocationFetcher;
import torlatro.yongche.util.TimeFormatter;
import torlatro.yongche.ui.profile.UserInfoActivity_;

public class DriverNewOrderDetailActivity extends BaseActivity {

	TextView priceText;
	TextView noteText;

	View contentView;

	TextView fromText;
	TextView toText;

	ImageView noteIcon;
	MapView mapView;

	TextView primaryActionButton;
	TextView statusText;

	TextView secondaryActionButton;

	TextView remarkText;

	/**
	 * Order being shown. It stays null until it is injected from extras or bound, and bindOrder
	 * finishes the activity when handed null.
	 */
	OrderSession order;

	CircleNetWorkImageView avatarView;

	TextView driverNameText;
	TextView ratingCountText;
	RatingBar ratingBar;

	View detailPanel;

	ImageView expandIcon;

	/**
	 * Only 1 and 2 are tested. 2 skips the expiry check, hides the primary button and ignores
	 * change events; 1 enables the countdown.
	 */
	int source;

	/**
	 * When positive, it takes precedence over the id inside order for both network requests.
	 */
	int orderId;
	boolean detailFolded = false;

	CountDownTimer countDownTimer;

	BaiduMap baiduMap;

	MapOverlayController mapOverlay;

	/**
	 * Remembers whether a remark is shown, so toggleDetail can hide and restore it without
	 * rechecking the data.
	 */
	private boolean hasRemark = false;

	private void updateRemark() {
		ShareInfo2 remark = order.getPayInfo();
		// INVISIBLE rather than GONE keeps the remark's space in the layout.
		if (remark == null || remark.isIncomplete()) {
			remarkText.setVisibility(View.INVISIBLE);
			hasRemark = false;
			return;
		}

		remarkText.setText(remark.getDescription());
		remarkText.setVisibility(View.VISIBLE);

		hasRemark = true;

	}

	/**
	 * Only statuses 1 and 5 change the UI; other statuses leave the buttons as they are. Outside
	 * source 2, a pending request whose end time has passed is marked 5 locally. For example, an
	 * end time of 10:00 checked at 10:01 shows the expired text. An end time of 0 or less is never
	 * treated as expired.
	 */
	final void refreshStatus() {
		Order o = order.getOrder();

		switch (o.getStatus()) {
		case 1:
			if (source != 2 && order.getEndTime() > 0
					&& order.getEndTime() < System.currentTimeMillis()) {
				o.setStatus(5);
				o.setStatusDesc("请求已过期");
				// Stores the updated order back in the session, so later reads see status 5.
				order.setOrder(o);
				showExpiredStatus();
			} else {
				showPendingActions();
				startCountdown();

			}
			break;
		case 5:
			showExpiredStatus();
			break;
		}
	}

	final void startLocationWatch() {
		SharedLocationFetcher.getInstance(this).locate(new DetailOrderCallback(this));
	}

	private void showPendingActions() {
		secondaryActionButton.setVisibility(View.VISIBLE);
		if (source == 2) {
			primaryActionButton.setVisibility(View.GONE);
		} else {
			primaryActionButton.setVisibility(View.VISIBLE);
		}
		statusText.setVisibility(View.GONE);
	}

	private void showExpiredStatus() {
		secondaryActionButton.setVisibility(View.GONE);
		primaryActionButton.setVisibility(View.GONE);
		statusText.setVisibility(View.VISIBLE);
		statusText.setText(order.getOrder().getStatusDesc());
	}

	/**
	 * The rating bar is shown only when at least one rating exists. With zero ratings it is hidden
	 * and the count text is replaced by a newcomer line.
	 */
	private void bindDriverInfo() {
		User driver = order.getFareEstimate();
		if (driver != null) {
			driverNameText.setText(driver.getDisplayName());

			String url = driver.getAvatar();
			avatarView
					.setDefaultImageResId(2130837915);
			if (StringUtil.isNotEmpty(url)) {
				avatarView.setImageUrl(url, VolleyManager.getImageLoader());
			} else {
				// An empty or missing URL is passed on as null, not as the empty string.
				avatarView.setImageUrl(null, VolleyManager.getImageLoader());
			}

			if (driver.getPassengerStarCount() != 0) {
				ratingBar.setVisibility(View.VISIBLE);
				ratingBar.setRating(driver.getPassengerStar());
				ratingCountText.setText("" + driver.getPassengerStarCount() + "人评价");
			} else {
				ratingBar.setRating(driver.getPassengerStar());
				ratingBar.setVisibility(View.GONE);

				ratingCountText.setText("新乘客，初来乍到求带走");
			}
		}
	}

	private void bindOrderInfo() {
		Order o = order.getOrder();
		setTitle(TimeFormatter.formatWeekdayTime(o.getStartTime()));

		fromText.setText(o.getStartGeo().getDisplayName());
		toText.setText(o.getEndGeo().getDisplayName());
		priceText.setText("￥" + StringUtil.formatAmount(o.getPrice()));

		noteText.setVisibility(View.GONE);
		noteIcon.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(o.getRemarks())) {
			noteText.setVisibility(View.VISIBLE);
			noteIcon.setVisibility(View.VISIBLE);
			noteText.setText(o.getRemarks());
		}
	}

	private void initMap() {
		if (mapView != null) {
			mapView.setVisibility(View.VISIBLE);
			mapView.showZoomControls(false);
			baiduMap = mapView.getMap();
			if (baiduMap != null) {
				baiduMap.setOnMapLoadedCallback(new MapLoadedCallback(this));
			}
		}

	}

	/**
	 * Only source 1 counts down. Any running timer is cancelled first because refreshStatus can
	 * run again on each status event. The length is end time minus now: an end time 90 s away
	 * gives a 90,000 ms timer ticking every 1,000 ms, with tick and finish handled by
	 * CountdownTimerTask.
	 */
	private void startCountdown() {

		if (source == 1) {
			if (countDownTimer != null) {
				countDownTimer.cancel();
			}
			Order mOrder = order.getOrder();

			long beginMillis = order.getEndTime();
			beginMillis -= System.currentTimeMillis();
			long intervalMillis = 1000;

			countDownTimer = new CountdownTimerTask(this, beginMillis,
					intervalMillis, mOrder);
			countDownTimer.start();
		}

	}

	/**
	 * The id comes from orderId when positive, else from the bound order, else 0. Tagging the
	 * request with this activity lets onDestroy's cancelAll drop it.
	 */
	private void requestDetail() {
		int id = 0;
		if (orderId > 0) {
			id = orderId;
		} else {
			if (order != null) {
				id = order.getOrder().getOrderId();
			}
		}
		VolleyManager.addRequestWithTag(
				OrderApi.openOrderDetailTimeRequest(id, source, new ReportSuccessListener(this),
						new OrderActionErrorHandler(this, this)), this);
	}

	final void requestOrderAction() {
		int id = 0;
		if (orderId > 0) {
			id = orderId;
		} else {
			if (order != null) {
				id = order.getOrder().getOrderId();
			}
		}
		VolleyManager.addRequestWithTag(OrderApi.notOrderRequest(id, source, new StatsIgnoreListener(this),
				new OrderLoadErrorHandler(this, this)), this);
	}

	void loadOrderById(int orderId) {
		bindOrder(OrderDao.findOrder(this, orderId));
	}

	/**
	 * A null session, as returned when the store lookup finds nothing, closes the screen. The
	 * field is assigned first because every following step reads it.
	 */
	void bindOrder(OrderSession request) {
		order = request;
		if (order == null) {
			finish();
		} else {
			contentView.setVisibility(View.VISIBLE);
			bindDriverInfo();
			bindOrderInfo();
			initMap();
			refreshStatus();
			startLocationWatch();
			updateRemark();
		}
	}

	void fetchDetail() {
		requestDetail();

	}

	/**
	 * Content stays hidden until bindOrder shows it. Source 2 fetches the detail over the network
	 * behind a progress dialog. Otherwise a passed-in order is bound directly, and a missing one
	 * is looked up by orderId.
	 */
	void loadView() {
		FontUtils.applyViewFont(contentView);
		contentView.setVisibility(View.GONE);

		if (source == 2) {
			showProgressDialog("正在加载数据...");
			VolleyManager.addRequestWithTag(
					OrderApi.orderDetailRequest(orderId, new DetailErrorCallback(this),
							new LoadErrorCallback(this, this)), this);
		} else {
			if (order == null) {
				loadOrderById(orderId);
			} else {
				bindOrder(order);
			}
		}

	}

	/**
	 * Does nothing unless a complete remark exists, the same test updateRemark uses.
	 */
	void openRemarkLink() {
		ShareInfo2 remark = order.getPayInfo();
		if (remark == null || remark.isIncomplete()) {
			return;
		}

		WebViewActivity_.intent(this).setUrl(remark.getUrl()).setTitle(remark.getTitle()).start();
	}

	void openPassengerProfile() {
		if (order == null || order.getFareEstimate() == null)
			return;
		User passenger = order.getFareEstimate();
		UserInfoActivity_.builder(this).setUserId(passenger.getUserId()).setUserNick(passenger.getDisplayName()).start();
	}

	void acceptOrder() {
		OrderActionHelper.showAcceptDialog(this, source, order, new AcceptOrderCallback(this));
	}

	void showRejectDialog() {
		new AlertDialogBuilder(this)
				.setMessage("确定不接吗？")
				.setNegativeButton("再考虑一下", null)
				.setPositiveButton("不接",
						new RejectDialogListener(this))
				.setCancelable(false).setCanceledOnTouchOutside(false).show();
	}

	/**
	 * Each call flips the panel between shown and hidden and swaps the arrow image. The remark
	 * follows the panel only when hasRemark is set.
	 */
	void toggleDetail() {
		if (detailFolded) {

			detailPanel.setVisibility(View.VISIBLE);
			if (hasRemark)
				remarkText.setVisibility(View.VISIBLE);

			detailFolded = false;
			expandIcon.setImageResource(2130838052);
		} else {

			detailPanel.setVisibility(View.GONE);
			if (hasRemark)
				remarkText.setVisibility(View.INVISIBLE);

			detailFolded = true;
			expandIcon.setImageResource(2130837872);

		}

	}

	/**
	 * Records the order's current status and description in OrderDao, stamped with the current
	 * time.
	 */
	void shareOrder() {
		Order o = order.getOrder();
		OrderDao.updateStatusBefore(this, o.getOrderId(), o.getStatus(), o.getStatusDesc(),
				System.currentTimeMillis());

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration here is paired with the unregister in onDestroy, so the onEventMainThread
		// handlers receive events only while the activity lives.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		// Events and the timer are stopped first, so no callback touches the map or views being
		// released. Then pending Volley requests tagged with this activity and background tasks
		// with the queryDetail id are cancelled.
		EventBus.getDefault().unregister(this);
		if (countDownTimer != null)
			countDownTimer.cancel();
		if (mapOverlay != null)
			mapOverlay.release();
		baiduMap = null;
		if (mapView != null) {
			mapView.onDestroy();
			mapView = null;
		}

		VolleyManager.cancelAll(this);
		BackgroundExecutor.cancelAll("queryDetail", true);
		super.onDestroy();
	}

	// order refreshed event
	public void onEventMainThread(OrderChangedEvent event) {
		// Source 2 takes its data from the server, so a change event does not reload it from the
		// local store. Other sources reload only when the event's id matches the shown order.
		if (source == 2)
			return;

		if (event != null && order != null) {
			if (event.getOrderId() == order.getOrder().getOrderId()) {
				loadOrderById(event.getOrderId());
			}
		}

	}

	// order status change event
	public void onEventMainThread(OrderStatus event) {
		// Applies the pushed status to the shown order and reruns refreshStatus, which may restart
		// the countdown or switch to the expired view.
		if (event != null && order != null) {
			if (event.getOrderId() == order.getOrder().getOrderId()) {
				Order o = order.getOrder();
				o.setStatus(event.getStatus());
				o.setStatusDesc(event.getStatusDesc());
				order.setOrder(o);
				refreshStatus();
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mapView != null) {
			// The map view gets the activity's pause and resume so it can stop and restart its own
			// rendering.
			mapView.onPause();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mapView != null) {
			mapView.onResume();
		}

	}

}
