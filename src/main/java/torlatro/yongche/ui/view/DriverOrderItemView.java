/*
 * Shows one order in the driver's list and drives its actions. bindSession stores the session,
 * order and passenger, fills in the order details, updates the unread-chat badge and then picks
 * the action area from the order status in refreshActions. While attached, the view is registered
 * on the default EventBus and updates the badge from Counter and ChatState events that match the
 * passenger's user id. Click handling goes to listener objects that are given this view. When the
 * end time has passed, updateCountdown sets status 7, redraws and saves the state.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.greenrobot.event.EventBus;
import lib.common.text.StringUtil;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.ChatDao;
import torlatro.yongche.database.OrderDao;
import torlatro.yongche.event.Counter;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.Session;
import torlatro.yongche.model.ShareInfo2;
import torlatro.yongche.model.User;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.chat.ChatActivity_;
import torlatro.yongche.ui.chat.model.ChatState;
import torlatro.yongche.ui.comm.CircleBorderView;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;
import torlatro.yongche.ui.comm.MedalNameView;
import torlatro.yongche.ui.order.OrderActionHelper;
import torlatro.yongche.util.FileUtils;
import torlatro.yongche.util.FontUtils;
import torlatro.yongche.util.SpanUtils;
import torlatro.yongche.util.TimeFormatter;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;

public class DriverOrderItemView extends RelativeLayout {

	TextView statusView;
	TextView priceView;
	TextView distanceView;
	TextView statusTimeView;
	TextView fromAddressView;
	TextView toAddressView;
	TextView primaryActionView;
	CircleNetWorkImageView avatarView;
	MedalNameView medalNameView;
	CircleBorderView badgeView;
	FrameLayout badgeContainer;
	ImageView arrowView;
	TextView tagView;

	/**
	 * Colour ints loaded from resources in DriverOrderItemView_.init.
	 */
	int normalColor;
	int secondaryColor;
	int accentColor;

	/**
	 * Set together by bindSession. The badge, chat, event and action methods all dereference
	 * session, so they need a session to have been bound first.
	 */
	OrderSession session;
	Order order;
	User passenger;
	
	OnOrderSelectedListener listener;

	public DriverOrderItemView(Context context) {
		super(context);
	}
	
	public DriverOrderItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public DriverOrderItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Opens the accept dialog for the bound session, passing 1 as it stands. Results come back
	 * through an adapter that holds this view.
	 */
	final void openOrderDetail() {
		OrderActionHelper.showAcceptDialog(getContext(), 1, session, new DriverOrderCallbackAdapter(this));
	}

	/**
	 * Reads the stored unread count for the passenger, and the lookup runs before the id check.
	 * The badge is hidden when the count is zero or the user id is not positive. Larger counts are
	 * capped at 99, so 150 shows as 99.
	 */
	private void updateUnreadBadge() {
		int unreadCount = ChatDao.getUnreadCount(getContext(), session.getFareEstimate().getUserId());
		if (unreadCount == 0 || session.getFareEstimate().getUserId() <= 0) {
			badgeContainer.setVisibility(View.GONE);
		} else {
			final int limit = 99;
			if (unreadCount > limit) {
				unreadCount = limit;
			}
			
			badgeContainer.setVisibility(View.VISIBLE);
			badgeView.setText(String.valueOf(unreadCount));
		}
	}

	/**
	 * Looks up the stored chat between the passenger and the current user and opens it. If no chat
	 * is stored, nothing happens.
	 */
	void openChat() {
		Session session_ = ChatDao.getChatByUsers(getContext(), session.getFareEstimate().getUserId(), UserPreferences.getUserId());
		if (session_ != null) {
			ChatActivity_.intent(getContext()).chat(session_).start();
		}
	}
	
	
	void layoutViews() {
		FontUtils.applyViewFont(this);
	}

	/**
	 * Loads the order from the local store and binds it. A null result is ignored by bindSession.
	 * The subclass runs this off the main thread.
	 */
	void bindOrderById(int orderId) {
		bindSession(OrderDao.findOrder(getContext(), orderId));
	}
	
	
	/**
	 * A Counter whose limit equals the passenger's user id clears the badge. The event is
	 * null-checked but session is not, so a session must already be bound when events arrive.
	 */
	public void onEventMainThread(Counter counter) {
		if(counter != null && counter.getLimit() == session.getFareEstimate().getUserId()) {
			updateBadge(0);
		}
		
	}
	
	/**
	 * When the contact in the ChatState is this passenger, the badge shows the contact's status
	 * value as its count.
	 */
	public void onEventMainThread(ChatState state) {
		if(state !=null && state.getContact() != null && state.getContact().getUserId() == session.getFareEstimate().getUserId()) {
			updateBadge(state.getContact().getStatus());
		}
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registration follows attachment, so a detached row stops receiving events. The 2 is
		// passed as the EventBus priority.
		EventBus.getDefault().register(this, 2);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBus.getDefault().unregister(this);
	}
	
	/**
	 * Caps the count at 99 and hides the badge for zero or negative counts. Unlike
	 * updateUnreadBadge, it does not check the user id.
	 */
	private void updateBadge(int count) {
		if (count > 99) {
			count = 99;
		}
		if (count > 0) {
			badgeContainer.setVisibility(View.VISIBLE);
			badgeView.setText(String.valueOf(count));
		} else {
			badgeContainer.setVisibility(View.GONE);
		}
	}
	
	final void showTipDialog() {
		CarAnimationDialog dialog = new CarAnimationDialog(getContext());
		WindowManager.LayoutParams attr = dialog.getWindow().getAttributes();
		// dialog spans the screen width minus a 30dp margin on each side
		attr.width = getContext().getResources().getDisplayMetrics().widthPixels - FileUtils.dpToPx(getContext(), 30.0f) * 2;
		dialog.show();
	}
	
	/**
	 * Called from onViewChanged, so rows stay hidden after inflation until bindSession makes them
	 * visible.
	 */
	void hideView() {
		setVisibility(View.GONE);
	}
	
	/**
	 * A null session is ignored, and the row keeps its previous content and visibility. The fields
	 * must be set before the three helpers run. refreshActions runs last because the new-order
	 * case can change the status and redraw.
	 */
	public void bindSession(OrderSession session) {
		if (session != null) {
			this.session = session;
			this.order = session.getOrder();
			this.passenger = session.getFareEstimate();

			bindOrderDetails();
			updateUnreadBadge();
			refreshActions();
			setVisibility(View.VISIBLE);
		}
	}

	public void setOnDriverOrderStatusListener(OnOrderSelectedListener listener) {
		this.listener = listener;
	}

	/**
	 * Writes the order's current status and description, together with the current time, to the
	 * local store. The subclass runs this off the main thread.
	 */
	void saveOrderState() {
		OrderDao.updateStatusBefore(getContext(), order.getOrderId(), order.getStatus(), order.getStatusDesc(), System.currentTimeMillis());
	}

	/**
	 * Counts whole seconds to the end time, truncated: 150500 ms left gives 150 s, which shows as
	 * 2 minutes, while 45 s stays in seconds. At zero or below, the order gets status 7 and a
	 * description, is redrawn and is saved. Because status 7 maps to showStatusText, the redraw
	 * does not loop back here.
	 */
	private void updateCountdown() {
		long currentTime = System.currentTimeMillis();
		int remaininSeconds = (int) ((order.getEndTime() - currentTime) / 1000);
		if (remaininSeconds <= 0) {
			order.setStatus(7);
			order.setStatusDesc("请求已过期");
			refreshActions();
			saveOrderState();
		} else if (remaininSeconds >= 60) {
			statusTimeView.setText(String.valueOf(remaininSeconds / 60));
			statusTimeView.setText("剩余" + remaininSeconds / 60 + "分钟");
		} else {
			statusTimeView.setText(String.valueOf(remaininSeconds));
			statusTimeView.setText("剩余" + remaininSeconds + "秒");
		}
	}

	/**
	 * Statuses 6 and 7 grey out the price and tag and use a different tag background. Only those
	 * two views are recoloured in that branch. All other statuses give the name, time and address
	 * views normalColor and the price and tag accentColor.
	 */
	private void bindOrderDetails() {
		if (order.getStatus() == 7
				|| order.getStatus() == 6) {
			priceView.setTextColor(secondaryColor);
			tagView.setBackgroundResource(2130838036);
			tagView.setTextColor(secondaryColor);
		} else {
			medalNameView.setTextColor(normalColor);
			distanceView.setTextColor(normalColor);
			fromAddressView.setTextColor(normalColor);
			toAddressView.setTextColor(normalColor);
			priceView.setTextColor(accentColor);
			tagView.setBackgroundResource(2130838038);
			tagView.setTextColor(accentColor);
		}
		
		
		distanceView.setText(TimeFormatter.formatWeekdayTime(order.getStartTime()));
		fromAddressView.setText(order.getStartGeo().getDisplayName());
		toAddressView.setText(order.getEndGeo().getDisplayName());
		String price = "￥" + StringUtil.formatAmount(order.getPrice());

		// Only the currency sign at index 0 is shrunk to 0.72 of the text size, and the rest of
		// the price keeps its full size.
		SpanUtils.setRelativeSize(priceView, price, 0, 1, 0.72f);
		
		avatarView.setDefaultImageResId(2130838073);
		// Values that are not http links pass a null URL rather than leaving an earlier row's
		// image URL in place.
		if (Validator.isHttpLink(passenger.getAvatarThumbnail())) {
			avatarView.setImageUrl(passenger.getAvatarThumbnail(), VolleyManager.getImageLoader());
		} else {
			avatarView.setImageUrl(null, VolleyManager.getImageLoader());
		}
		
		bindMedalName();
		
		avatarView.setOnClickListener(new UserProfileClickListener(this));
		
		// The tag is shown only when the session has pay info, and it uses that info's title as
		// its text.
		ShareInfo2 shareInfo2 = session.getPayInfo();
		if(shareInfo2 == null) {
			tagView.setVisibility(View.GONE);
		} else {
			tagView.setVisibility(View.VISIBLE);
			tagView.setText(shareInfo2.getTitle());
		}
	}
	
	private void bindMedalName() {
		medalNameView.setTitleAndMedals((CharSequence) passenger.getDisplayName(), passenger.getSignature());
	}

	/**
	 * Shows the accept button and the countdown. The raw end time written first is replaced by
	 * updateCountdown, which may instead expire the order and switch to the status text.
	 */
	private void showNewOrderActions() {
		statusTimeView.setVisibility(View.VISIBLE);
		statusTimeView.setText("" + order.getEndTime());
		primaryActionView.setVisibility(View.VISIBLE);
		primaryActionView.setText("立即接单");
		statusView.setVisibility(View.GONE);
		primaryActionView.setOnClickListener(new DriverOrderRefreshClickListener(this));
		updateCountdown();
	}

	private void showArrivedActions() {
		statusTimeView.setVisibility(View.GONE);
		statusView.setVisibility(View.GONE);
		primaryActionView.setVisibility(View.VISIBLE);
		primaryActionView.setText("到达上车点");
		primaryActionView.setOnClickListener(new DriverOrderActionClickListener(this));
	}

	private void showAcceptedActions() {
		statusTimeView.setVisibility(View.GONE);
		statusView.setVisibility(View.GONE);
		primaryActionView.setVisibility(View.VISIBLE);
		primaryActionView.setText("已接到乘客");
		primaryActionView.setOnClickListener(new DriverOrderPrimaryClickListener(this));
	}

	private void showRouteStarted() {
		statusTimeView.setVisibility(View.VISIBLE);
		primaryActionView.setVisibility(View.VISIBLE);
		statusView.setVisibility(View.GONE);

		statusTimeView.setTextColor(accentColor);
		statusTimeView.setText("行程开始");

		primaryActionView.setText("送达终点");
		primaryActionView.setOnClickListener(new DriverOrderQuickClickListener(this));
	}

	private void showCompletedActions() {
		statusTimeView.setVisibility(View.VISIBLE);
		statusTimeView.setTextColor(accentColor);
		statusTimeView.setText("用车完成");
		statusView.setVisibility(View.GONE);

		primaryActionView.setVisibility(View.VISIBLE);
		primaryActionView.setText("评价乘客");
		primaryActionView.setOnClickListener(new DriverOrderCommentClickListener(this));
	}

	private void showTripSuccess() {
		statusTimeView.setVisibility(View.GONE);
		primaryActionView.setVisibility(View.GONE);

		statusView.setVisibility(View.VISIBLE);
		statusView.setTextColor(secondaryColor);
		statusView.setText("用车成功");
	}

	private void showStatusText() {
		statusTimeView.setVisibility(View.GONE);
		primaryActionView.setVisibility(View.GONE);

		statusView.setVisibility(View.VISIBLE);
		statusView.setTextColor(secondaryColor);
		statusView.setText(order.getStatusDesc());
	}

	/**
	 * Maps the order status to the action area. Statuses 1 to 4 each have a fixed layout. Status 5
	 * shows the completed actions when canCancel is true and the payment wait otherwise. Status 6
	 * shows the completed actions when the order is flagged and a success text otherwise. Status 7
	 * shows the status description. Any other value changes nothing, so the views keep their last
	 * state.
	 */
	private void refreshActions() {
		switch (order.getStatus()) {
		case 1:
			showNewOrderActions();
			break;
		case 2:
			showArrivedActions();
			break;
		case 3:
			showAcceptedActions();
			break;
		case 4:
			showRouteStarted();
			break;
		case 5:
			if(order.canCancel()) {
				showCompletedActions();
			} else {
				showWaitingPayment();
			}
			break;
		case 6:
			if(order.isFlagged()) {
				showCompletedActions();
			} else{
				showTripSuccess();
			}
			break;
		case 7:
			showStatusText();
			break;
		default:
			break;
		}
	}
	
	private void showWaitingPayment() {
		statusTimeView.setVisibility(View.GONE);
		primaryActionView.setVisibility(View.GONE);
		
		statusView.setVisibility(View.VISIBLE);
		statusView.setText("等待乘客支付");
		statusView.setTextColor(accentColor);
	}

}
