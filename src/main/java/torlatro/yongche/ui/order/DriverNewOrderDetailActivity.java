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

import torlatro.yongche.MyApplication;
import torlatro.yongche.api.OrderApi;
import torlatro.yongche.prefs.AppConfig;
import torlatro.yongche.prefs.UserSession;
import torlatro.yongche.storage.OrderActions;
import torlatro.yongche.event.OrderRefreshEvent;
import torlatro.yongche.event.OrderStatusEvent;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.OrderRemark;
import torlatro.yongche.model.User;
import torlatro.yongche.util.DisplayUtils;
import torlatro.yongche.util.RequestManager;
import torlatro.yongche.util.StringUtils;
import torlatro.yongche.util.ViewUtils;
import torlatro.yongche.util.http.HttpClient;
import torlatro.yongche.session.ReceiveOrderRequest;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;
import torlatro.yongche.ui.comm.WebViewActivity_;
import torlatro.yongche.ui.comm.listview.DialogBuilder;
import torlatro.yongche.ui.comm.map.MapOverlay;
import torlatro.yongche.ui.profile.UserInfoActivity_;

/**
 * source 2 always loads the order from the network, shows no accept button, skips the local expiry
 * check and ignores refresh events. source 1 alone runs the expiry countdown.
 */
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

	ReceiveOrderRequest order;

	CircleNetWorkImageView avatarView;

	TextView driverNameText;
	TextView ratingCountText;
	RatingBar ratingBar;

	View detailPanel;

	ImageView expandIcon;

	int source;

	int orderId;
	boolean detailFolded = false;

	CountDownTimer countDownTimer;

	BaiduMap baiduMap;

	MapOverlay mapOverlay;

	private boolean hasRemark = false;

	private void updateRemark() {
		OrderRemark remark = order.getRemark();
		if (remark == null || remark.isHidden()) {
			remarkText.setVisibility(View.INVISIBLE);
			hasRemark = false;
			return;
		}

		remarkText.setText(remark.getText());
		remarkText.setVisibility(View.VISIBLE);

		hasRemark = true;

	}

	/**
	 * Only statuses 1 and 5 change the action area; any other status leaves it as it was.
	 */
	final void refreshStatus() {
		Order o = order.getOrder();

		switch (o.getStatus()) {
		case 1:
			// An expiry time of 0 or less means none is set. A passed expiry is marked locally as
			// status 5 so the stored copy and the screen agree without a server call.
			if (source != 2 && o.getExpireTime() > 0
					&& o.getExpireTime() < System.currentTimeMillis()) {
				o.setStatus(5);
				o.setStatusText("请求已过期");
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
		RequestManager.from(this).request(new DetailOrderCallback(this));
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
		statusText.setText(order.getOrder().getStatusText());
	}

	private void bindDriverInfo() {
		User driver = order.getPassenger();
		if (driver != null) {
			DisplayUtils.setUserName(driverNameText, driver.getName(), driver.getGender());

			String url = driver.getAvatarUrl();
			avatarView
					.setDefaultImageResId(2130837915);
			if (StringUtils.isNotEmpty(url)) {
				avatarView.setImageUrl(url, HttpClient.getImageLoader());
			} else {
				avatarView.setImageUrl(null, HttpClient.getImageLoader());
			}

			// With no ratings the bar is hidden and placeholder text is shown instead of a count.
			if (driver.getRatingCount() != 0) {
				ratingBar.setVisibility(View.VISIBLE);
				ratingBar.setRating(driver.getRating());
				ratingCountText.setText("" + driver.getRatingCount() + "人评价");
			} else {
				ratingBar.setRating(driver.getRating());
				ratingBar.setVisibility(View.GONE);

				ratingCountText.setText("新乘客，初来乍到求带走");
			}
		}
	}

	private void bindOrderInfo() {
		Order o = order.getOrder();
		setTitle(DisplayUtils.formatTime(o.getDepartureTime()));

		fromText.setText(o.getStartPlace().getName());
		toText.setText(o.getEndPlace().getName());
		priceText.setText("￥" + StringUtil.formatAmount(o.getPrice()));

		noteText.setVisibility(View.GONE);
		noteIcon.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(o.getNote())) {
			noteText.setVisibility(View.VISIBLE);
			noteIcon.setVisibility(View.VISIBLE);
			noteText.setText(o.getNote());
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
	 * Cancels any running timer first, because status events re-run refreshStatus and would
	 * otherwise stack timers.
	 */
	private void startCountdown() {

		if (source == 1) {
			if (countDownTimer != null) {
				countDownTimer.cancel();
			}
			Order mOrder = order.getOrder();

			long beginMillis = mOrder.getExpireTime();
			// Remaining time, e.g. an expiry 90 s ahead gives a 90000 ms run that ticks every 1000
			// ms.
			beginMillis -= System.currentTimeMillis();
			long intervalMillis = 1000;

			countDownTimer = new CountdownTimerTask(this, beginMillis,
					intervalMillis, mOrder);
			countDownTimer.start();
		}

	}

	private void requestDetail() {
		int id = 0;
		// An orderId extra wins over the parcelled order's id. With neither, the request goes out
		// with id 0.
		if (orderId > 0) {
			id = orderId;
		} else {
			if (order != null) {
				id = order.getOrder().getId();
			}
		}
		HttpClient.addRequest(
				OrderApi.queryDetail(id, source, new OrderActionCallback(this),
						new OrderActionErrorCallback(this, this)), this);
	}

	final void requestOrderAction() {
		int id = 0;
		if (orderId > 0) {
			id = orderId;
		} else {
			if (order != null) {
				id = order.getOrder().getId();
			}
		}
		HttpClient.addRequest(OrderApi.queryAction(id, source, new OrderDetailCallback(this),
				new OrderDetailErrorCallback(this, this)), this);
	}

	void loadOrderById(int orderId) {
		bindOrder(OrderActions.loadRequest(this, orderId));
	}

	/**
	 * A null request, e.g. nothing stored under the id, closes the screen. updateRemark sets
	 * hasRemark, which toggleDetail depends on.
	 */
	void bindOrder(ReceiveOrderRequest request) {
		order = request;
		if (order == null) {
			finish();
		} else {
			contentView.setVisibility(View.VISIBLE);
			DisplayUtils.onOrderShown(order.getOrder().getId());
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
	 * The content stays hidden until bindOrder succeeds.
	 */
	void loadView() {
		ViewUtils.init(this, contentView);
		contentView.setVisibility(View.GONE);

		if (source == 2) {
			showProgressDialog("正在加载数据...");
			HttpClient.addRequest(
					OrderApi.queryOrder(orderId, new DetailErrorCallback(this),
							new LoadErrorCallback(this, this)), this);
		} else {
			// Falls back to the stored request by orderId when no request was passed in.
			if (order == null) {
				loadOrderById(orderId);
			} else {
				bindOrder(order);
			}
		}

	}

	void openRemarkLink() {
		OrderRemark remark = order.getRemark();
		if (remark == null || remark.isHidden()) {
			return;
		}

		WebViewActivity_.intent(this).setUrl(remark.getUrl()).setTitle(remark.getTitle()).start();
	}

	void openPassengerProfile() {
		if (order == null || order.getPassenger() == null)
			return;
		User passenger = order.getPassenger();
		UserInfoActivity_.builder(this).userId(passenger.getId()).userName(passenger.getName()).start();
	}

	void acceptOrder() {
		OrderDetailRouter.acceptOrder(this, source, order, new AcceptOrderCallback(this));
	}

	void showRejectDialog() {
		new DialogBuilder(this)
				.setMessage("确定不接吗？")
				.setNegativeButton("再考虑一下", null)
				.setPositiveButton("不接",
						new RejectDialogListener(this))
				.setCancelable(false).setCanceledOnTouchOutside(false).show();
	}

	/**
	 * The remark is touched only when one exists, so a hidden remark never reappears on unfold. It
	 * folds to INVISIBLE rather than GONE.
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
	 * Re-stores the current status stamped with the current time.
	 */
	void shareOrder() {
		Order o = order.getOrder();
		OrderActions.updateStatus(this, o.getId(), o.getStatus(), o.getStatusText(),
				System.currentTimeMillis());

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
		// Config and session are loaded here when absent, since code reached from this screen may
		// read them.
		if (!AppConfig.isLoaded()) {
			AppConfig.load();
		}

		if (!UserSession.isLoaded()) {
			MyApplication.getInstance().restoreSession();
		}
	}

	@Override
	protected void onDestroy() {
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

		HttpClient.cancelAll(this);
		// "queryDetail" is the id loadOrderById uses in the subclass, so pending loads stop here.
		BackgroundExecutor.cancelAll("queryDetail", true);
		super.onDestroy();
	}

	// order refreshed event
	public void onEventMainThread(OrderRefreshEvent event) {
		if (source == 2)
			return;

		if (event != null && order != null) {
			if (event.getOrderId() == order.getOrder().getId()) {
				loadOrderById(event.getOrderId());
			}
		}

	}

	// order status change event
	public void onEventMainThread(OrderStatusEvent event) {
		// Events for other orders are ignored. A matching event is applied in place and the action
		// area is redrawn.
		if (event != null && order != null) {
			if (event.getOrderId() == order.getOrder().getId()) {
				Order o = order.getOrder();
				o.setStatus(event.getStatus());
				o.setStatusText(event.getStatusText());
				o.setStatusTime(event.getStatusTime());
				order.setOrder(o);
				refreshStatus();
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mapView != null) {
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
