/*
 * Runs turn-by-turn navigation with the Baidu navigation SDK and lays top and bottom panels over
 * it, holding a sound button, a chat button and an unread badge. A subclass fills the view fields
 * and session before calling setupViews. setupViews reads the driver order and the request user
 * from the session, then startNavigation builds the SDK map view, puts it in mapContainer and
 * starts guidance. Lifecycle callbacks pass pause, resume, back, configuration changes and
 * teardown to the SDK singletons. EventBus handlers on the main thread keep the badge and panels
 * in step with chat and order changes.
 */
package torlatro.yongche.ui.comm.map;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.baidu.navisdk.BaiduNaviManager;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.comapi.tts.BNTTSPlayer;
import com.baidu.navisdk.comapi.tts.BNavigatorTTSPlayer;
import com.baidu.navisdk.ui.routeguide.BNavigator;
import com.baidu.navisdk.ui.routeguide.IBNavigatorListener;
import com.baidu.navisdk.ui.widget.RoutePlanObserver;
import com.baidu.nplatform.comapi.map.MapGLSurfaceView;

import de.greenrobot.event.EventBus;
import torlatro.yongche.database.ChatDao;
import torlatro.yongche.event.Counter;
import torlatro.yongche.event.OrderStatus;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.Session;
import torlatro.yongche.model.User;
import torlatro.yongche.session.AccountInfo;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.chat.ChatActivity_;
import torlatro.yongche.ui.chat.model.ChatState;
import torlatro.yongche.ui.comm.CircleBorderView;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.TimeFormatter;

/**
 * 导航
 */
public class BNavigationActivity extends BaseActivity {

	View panelTop;

	ImageView muteButton;

	ImageView chatButton;

	CircleBorderView badgeView;

	View panelBottom;

	FrameLayout mapContainer;

	/**
	 * Filled from the "session" intent extra by the subclass, so it stays null when that extra is
	 * absent; setupViews and every event handler check for that.
	 */
	AccountInfo session;

	/**
	 * The request User from the session. It supplies the phone number to dial, the id for
	 * unread-count lookups and the contact for chat.
	 */
	private User order;

	/**
	 * The driver Order from the session, used only for the title.
	 */
	private Order orderInfo;

	private boolean paused = false;

	/**
	 * This does nothing until setupViews has loaded the request from the session.
	 */
	void dialDriver() {
		if (order != null) {
			CommonUtils.confirmCall(this, order.getMobile());
		}
	}

	/**
	 * Verified sessions hide the badge and open ChatActivity with the Session that ChatDao finds
	 * for the request user. Otherwise the session nickname is shown as a long toast, and only when
	 * it is non-empty.
	 */
	void openChat() {
		if (session.isVerified()) {
			badgeView.setVisibility(View.GONE);
			ChatActivity_.intent(this).chat(buildChatUser()).start();
		} else {
			if (!TextUtils.isEmpty(session.getNickname())) {
				Toast.makeText(this, session.getNickname(),
						Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Showing first refreshes both icons and the badge count, so the panels never appear with
	 * stale state. Hiding uses GONE, so the panels take no layout space.
	 */
	private void setPanelVisible(boolean visible) {
		if (visible) {
			updateNavIcon();
			updateSoundIcon();
			setBadgeCount(getEstimateMinutes());
			panelTop.setVisibility(View.VISIBLE);
			panelBottom.setVisibility(View.VISIBLE);
		} else {
			panelTop.setVisibility(View.GONE);
			panelBottom.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows or hides the whole top and bottom panels from session.isVip(), and refreshes the badge
	 * on the way when shown.
	 */
	private void refreshBadge() {
		setPanelVisible(session.isVip());
	}

	private void updateTitle() {
		if (orderInfo != null) {
			setTitle(TimeFormatter.formatWeekdayTime(orderInfo.getStartTime()));
		}
	}

	/**
	 * Despite its name, this returns ChatDao's unread message count for the request user. It
	 * returns 0 while no request is loaded, which hides the badge.
	 */
	private int getEstimateMinutes() {
		return order == null ? 0 : ChatDao.getUnreadCount(this,
				order.getUserId());
	}

	private void updateNavIcon() {
		// The verified branch makes the badge visible, but setPanelVisible calls setBadgeCount
		// right afterwards, which hides it again when the count is 0.
		if (session.isVerified()) {
			chatButton.setImageResource(2130837839);
			badgeView.setVisibility(View.VISIBLE);
		} else {
			chatButton.setImageResource(2130837803);
			badgeView.setVisibility(View.GONE);
		}
	}

	private void updateSoundIcon() {
		if (session.isNotifyEnabled()) {
			muteButton.setImageResource(2130837799);
		} else {
			muteButton.setImageResource(2130837802);
		}
	}

	private Session buildChatUser() {
		return ChatDao.getChatForContact(this, order);
	}

	public void setBadgeCount(int count) {
		// Worked values: 0 hides the badge (its text still becomes "0"), 42 shows "42", and 150
		// shows "99+"; negative counts are hidden.
		badgeView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
		String text = count > 99 ? "99+" : "" + count;
		badgeView.setText(text);
	}

	void setupViews() {
		// Reached from the subclass's onViewChanged, so the view fields are already bound.
		// Navigation still starts when no session was passed.
		if (session != null) {
			orderInfo = session.getDriver();
			order = session.getRequest();
			updateTitle();
			refreshBadge();
		}
		startNavigation();
	}

	void startNavigation() {
		// Below API 14 any existing SDK map view is destroyed first, so createNMapView builds a
		// fresh one for this activity.
		if (android.os.Build.VERSION.SDK_INT < 14) {
			BaiduNaviManager.getInstance().destroyNMapView();
		}
		MapGLSurfaceView mapView = BaiduNaviManager.getInstance()
				.createNMapView(this);
		// The navigator receives this activity's intent extras and the new map view, and returns
		// the view that is added to mapContainer. The listener is set before startNav so that no
		// callbacks are missed.
		View navView = BNavigator.getInstance().init(this, getIntent().getExtras(), mapView);
		BNavigator.getInstance().onRouteDescWindowShow();
		mapContainer.addView(navView);

		BNavigator.getInstance().setListener(navListener);
		BNavigator.getInstance().startNav();

		// The TTS player and the route-plan observer are set after guidance starts; onDestroy
		// clears the observer again.
		BNTTSPlayer.initPlayer();
		BNavigatorTTSPlayer.setTTSPlayerListener(new NaviTtsListener(this));
		BNRoutePlaner.getInstance().setObserver(new RoutePlanObserver(this, new JumpToDownloadListener(this)));
	}

	@Override
	public void onBackPressed() {
		// Back is handed only to the navigator. super is not called, so this method never finishes
		// the activity itself.
		BNavigator.getInstance().onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		BNavigator.getInstance().onConfigurationChanged(newConfig);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers with priority 100 for the three onEventMainThread handlers below; onDestroy
		// unregisters them.
		EventBus.getDefault().register(this, 100);
	}

	@Override
	public void onDestroy() {
		// Tears down the navigator and drops the route-plan observer, which holds this activity,
		// before unregistering from EventBus.
		BNavigator.destory();
		BNRoutePlaner.getInstance().setObserver(null);
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * A Counter whose getLimit() equals the request user's id resets the badge to zero.
	 */
	public void onEventMainThread(Counter event) {
		if (event != null && session != null && session.getRequest() != null
				&& event.getLimit() == session.getRequest().getUserId()) {
			setBadgeCount(0);
		}
	}

	/**
	 * Applies an order update only when the order id matches and the status actually differs, so a
	 * repeated event with the same status is ignored.
	 */
	public void onEventMainThread(OrderStatus event) {
		if (event != null && session != null) {
			DebugLog.info("订单状态改变消息：" + event);
			Order info = session.getDriver();
			if (info != null && event.getOrderId() == info.getOrderId()
					&& info.getStatus() != event.getStatus()) {
				// The event's rating is stored as the sub-status and isComment as the flag. The
				// order is then written back to the session, and refreshBadge re-evaluates the
				// panels.
				info.setSubStatus(event.getRating());
				info.setStatus(event.getStatus());
				info.setStatusDesc(event.getStatusDesc());
				info.setFlagged(event.isComment());
				session.setDriver(info);
				refreshBadge();
			}
		}
	}

	public void onEventMainThread(ChatState chat) {
		// When a chat is not enabled and its contact is the request user, the contact's status
		// value is used as the badge count.
		if (chat != null && chat.getContact() != null && !chat.isEnabled()
				&& session != null && session.getRequest() != null
				&& chat.getContact().getUserId() == session.getRequest()
						.getUserId()) {
			setBadgeCount(chat.getContact().getStatus());
		}
	}

	@Override
	public void onPause() {
		// The navigator is paused before super.onPause and the map controller after it; onResume
		// mirrors this order.
		paused = true;
		BNavigator.getInstance().pause();
		super.onPause();
		BNMapController.getInstance().onPause();
	}

	@Override
	public void onResume() {
		paused = false;
		BNavigator.getInstance().resume();
		super.onResume();
		BNMapController.getInstance().onResume();
		// Recomputes the badge from stored unread counts, so messages that arrived or were read
		// while paused are reflected.
		setBadgeCount(getEstimateMinutes());
	}

	/**
	 * Built in the field initializer, before onCreate runs, and handed to the navigator in
	 * startNavigation.
	 */
	private IBNavigatorListener navListener = new NaviListener(this);

}
