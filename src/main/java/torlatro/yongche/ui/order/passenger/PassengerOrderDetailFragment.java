/*
 * Shows one passenger order's detail. refreshDetail posts a refresh event and fills the departure
 * time, address, price and route rows from the loaded RideOrder. It then picks panels by
 * getOrderSubStatus: 1 shows the waiting panel, remark and a tips link; 2 shows a cancelled
 * notice; 3 shows a driver-cancelled tip with a customer-service call link and the driver card.
 * The options menu opens complaint or block pages in a web view, and the cancel item appears only
 * when the passenger has a positive id. matchesOrder checks incoming events against the fixed
 * state 7, and restartOrder sends the order back to the release screen.
 */
package torlatro.yongche.ui.order.passenger;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import lib.common.text.StringUtil;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.cache.ScanTempCache;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.User;
import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.session.OrderDraft;
import torlatro.yongche.session.SessionHelper;
import torlatro.yongche.ui.comm.DriverCardView;
import torlatro.yongche.ui.comm.WebViewActivity;
import torlatro.yongche.util.SpanUtils;
import torlatro.yongche.util.TimeFormatter;

/**
 * 普通用户订单详情页
 */
public class PassengerOrderDetailFragment extends OrderDetailBaseFragment {

	TextView serviceTipView;
	TextView normalInfoView;
	TextView departTimeView;
	TextView startAddressView;
	TextView endAddressView;
	TextView priceView;
	View priceRow;
	View routeRow;
	DriverCardView driverCard;
	TextView shieldButton;
	View waitingPanel;
	View remarkPanel;
	TextView remarkText;
	TextView noteView;

	/**
	 * Colour applied to the clickable link text in both the service tip and the tips note.
	 */
	int highlightColor;
	int lastState;

	@Override
	public void setupActionBar() {
		super.setupActionBar();
		String title = getResources().getString(R.string.new_release_order);
		// A getOrderSubStatus() of 1 replaces the default release-order title with a fixed one.
		if (getOrderDetail().getOrderSubStatus() == 1) {
			title = "无车主接单";
		}
		setTitleText(title);
	}

	/**
	 * Appends a second line with a customer-service hint in smaller spirit-coloured text. Span
	 * offsets count from msg.length(): +1 skips the newline, and +6 also skips the hint's first
	 * five characters. For example, a 10-character msg gives a 20-character result, styled from 11
	 * to 20, with the call link covering 16 to 20.
	 */
	private void showServiceTip(CharSequence msg) {
		serviceTipView.setVisibility(View.VISIBLE);
		normalInfoView.setVisibility(View.GONE);
		SpannableStringBuilder sb = new SpannableStringBuilder(msg);
		sb.append("\n").append("如遇纠纷请联系客服");
		sb.setSpan(new ForegroundColorSpan(getResources().getColor(
				R.color.spirit)), msg.length() + 1, sb.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		sb.setSpan(
				new AbsoluteSizeSpan(getResources().getDimensionPixelSize(
						R.dimen.text_size_small)), msg.length() + 1,
				sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// the contact part of the appended hint is highlighted and clickable
		sb.setSpan(new ForegroundColorSpan(highlightColor), msg.length() + 6,
				sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		PhoneCallSpan callSpan = new PhoneCallSpan(this);
		sb.setSpan(callSpan, msg.length() + 6, sb.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		serviceTipView.setText(sb);
		// Without a LinkMovementMethod, the TextView does not pass taps on to clickable spans in
		// its text.
		serviceTipView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	private void setDriverCardVisibility(int visibility) {
		driverCard.setVisibility(visibility);
	}

	/**
	 * Builds the complaint URL from user_id, user_token, order_id and role path segments with
	 * shield_type 1. openBlockPage uses the same layout on shield2Url with shield_type 2.
	 */
	private void openComplaintPage() {
		WebViewActivity
				.intentFrom(getActivity())
				.setTitle("投诉")
				.setUrl(
						AppConfig.complaintsUrl + "/user_id/"
								+ UserPreferences.getUserId()
								+ "/user_token/" + UserPreferences.getToken()
								+ "/order_id/" + getOrderDetail().getOrderId()
								+ "/role/" + AppConfig2.getRole()
								+ "/shield_type/1").start();
	}

	private void openBlockPage() {
		WebViewActivity
				.intentFrom(getActivity())
				.setTitle("屏蔽对方")
				.setUrl(
						AppConfig.shield2Url + "/user_id/"
								+ UserPreferences.getUserId()
								+ "/user_token/" + UserPreferences.getToken()
								+ "/order_id/" + getOrderDetail().getOrderId()
								+ "/role/" + AppConfig2.getRole()
								+ "/shield_type/2").start();

	}

	private MenuItem cancelMenuItem;

	/**
	 * Sets cancelMenuItem's visibility. It is hidden when no order is loaded and visible only when
	 * the passenger exists with an id above 0, so an id of 0 hides it. Before onCreateOptionsMenu
	 * has stored the item, the method does nothing.
	 */
	private void updateShieldMenu() {
		if (cancelMenuItem != null) {
			RideOrder o = getOrderDetail();
			if (o == null) {
				cancelMenuItem.setVisible(false);
			} else {
				User u = o.getPassenger();
				cancelMenuItem.setVisible((u != null && u.getUserId() > 0));
			}
		}
	}

	/**
	 * A missing order counts as finished, as does sub-status 2, which refreshDetail shows as
	 * cancelled by the user.
	 */
	private boolean isOrderFinished() {
		RideOrder o = getOrderDetail();
		return o == null || o.getOrderSubStatus() == 2;
	}

	/**
	 * Binds the card to the whole order when it has a passenger and hides it otherwise. With no
	 * order loaded, the card is left as it was.
	 */
	private void updateDriverCard() {
		RideOrder o = getOrderDetail();
		if (o == null) {
			return;
		}
		if (o.getPassenger() != null) {
			setDriverCardVisibility(View.VISIBLE);
			driverCard.bind(o);
		} else {
			driverCard.setVisibility(View.GONE);
		}
	}

	/**
	 * With no order loaded, every event matches. Otherwise the id must equal getOrderId() and
	 * the move from state 7 must be allowed.
	 */
	@Override
	public boolean matchesOrder(int orderId, int state) {
		if (getOrderDetail() == null) {
			return true;
		}
		return orderId == getOrderDetail().getOrderId()
				&& SessionHelper.isTransitionAllowed(getOrderState(), state);
	}

	@Override
	public void reloadData() {

		// Refreshing is skipped while detached, because refreshDetail can reach getResources
		// through showServiceTip.
		if (getActivity() != null) {
			refreshDetail();
		}
	}

	@Override
	public int getOrderState() {
		// Fixed state of this screen, passed as the from-state to the transition check in
		// matchesOrder.
		return 7;
	}

	@Override
	void refreshDetail() {
		// The refresh event is posted even when no order is loaded. Every step after the null
		// check needs the order.
		postRefreshEvent();
		RideOrder o = getOrderDetail();
		if (o == null) {
			return;
		}
		// 更新屏蔽菜单
		updateShieldMenu();

		Order order = o.getOrder();
		departTimeView.setText("出    发:  "
				+ TimeFormatter.formatWeekdayTime(order.getStartTime()));
		startAddressView.setText("起    点:  " + order.getStartGeo().getDisplayName());
		endAddressView.setText("终    点:  " + order.getEndGeo().getDisplayName());

		if (order.isFinished()) {
			priceRow.setVisibility(View.GONE);
		} else {
			priceRow.setVisibility(View.VISIBLE);
			// The int cast drops any fraction, so a price of 25.8 shows as ￥25.
			priceView.setText(":  ￥" + (int) order.getPrice() + "");
		}

		if (!order.getStartGeo().isValid() || !order.getEndGeo().isValid()) {
			routeRow.setVisibility(View.GONE);
		} else {
			routeRow.setVisibility(View.VISIBLE);
		}

		normalInfoView.setVisibility(View.GONE);
		User u = o.getPassenger();

		// 更新屏蔽按钮
		if (StringUtil.isEmpty(o.getStartAddress()) || isOrderFinished()) {
			shieldButton.setVisibility(View.GONE);
		} else {
			// The button appears only when the start-address field is non-empty and the order is
			// not finished. A tap shows that field in the cancel-reason dialog.
			shieldButton.setVisibility(View.VISIBLE);
			shieldButton.setOnClickListener(new OnComplaintClickListener(this,
					o));
		}

		switch (o.getOrderSubStatus()) {
		case 1:
			serviceTipView.setVisibility(View.GONE);
			waitingPanel.setVisibility(View.VISIBLE);
			String remark = getOrderDetail().getPassengerComment();
			if (StringUtil.isEmpty(remark)) {
				remarkPanel.setVisibility(View.GONE);
				remarkText.setVisibility(View.GONE);
			} else {
				// The regex matches a literal backslash followed by n and turns it into a real
				// line break, so a\nb typed as text shows on two lines.
				remark = remark.replaceAll("\\\\n", "\n");
				remarkPanel.setVisibility(View.VISIBLE);
				remarkText.setVisibility(View.VISIBLE);
				remarkText.setText(remark);
			}

			String msg = "怎么样快速约到车, 请猛戳 用车小绝招";
			// The link runs from the tips phrase to the end of msg, so the span stays aligned only
			// while that phrase is the last part of the text.
			int start = msg.indexOf("用车小绝招");
			SpanUtils.setLinkSpan(noteView, msg, start, msg.length(),
					highlightColor, new TipsClickListener(this));

			break;
		case 2:
			serviceTipView.setText("您已取消本次用车");
			serviceTipView.setVisibility(View.VISIBLE);
			break;
		case 3:
			// With no user attached, the tip is built without a name.
			showServiceTip("车主" + (u != null ? u.getDisplayName() : "")
					+ "已取消本次用车");
			updateDriverCard();
			break;
		default:
			break;
		}

		loadCommentList();
	}

	/**
	 * Removes the entries that PassengerOrderFilter, built on this fragment, matches from a new
	 * ScanTempCache. No views are filled here.
	 */
	void loadCommentList() {
		ScanTempCache cache = new ScanTempCache();
		cache.removeMatching(new PassengerOrderFilter(this));
	}

	void restartOrderPage() {
		// Requires a loaded order, because getOrderDetail().getOrder() is dereferenced without a
		// check.
		restartOrder(getActivity(), getOrderDetail().getOrder());

	}

	/**
	 * Resets id, status, price, start time and remarks on the passed Order object itself, so the
	 * caller's instance changes too. It then wraps the order in a new draft, starts the release
	 * screen with it and finishes the given activity.
	 */
	public static void restartOrder(Activity activity, Order order) {
		OrderDraft draft = new OrderDraft();
		order.setOrderId(0);
		order.setStatus(0);
		order.setPrice(0);
		order.setStartTime(0L);
		order.setRemarks((String) null);
		draft.setOrder(order);
		NewReleaseOrderActivity_.create(activity).withSession(draft).start();
		activity.finish();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clears earlier items, inflates this screen's menu and keeps the cancel item so
		// updateShieldMenu can set it. The super call runs last.
		menu.clear();
		inflater.inflate(R.menu.passenger_order_detail, menu);
		cancelMenuItem = menu.findItem(R.id.action_cancel);
		updateShieldMenu();
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The base fragment gets the first chance to handle an item. Here only complaint and block
		// are handled, and any other id returns false.
		if (super.onOptionsItemSelected(item)) {
			return true;
		}

		int itemId = item.getItemId();
		if (itemId == R.id.action_complaint) {
			openComplaintPage();
		} else if (itemId == R.id.action_block) {
			openBlockPage();
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// Visibility is applied again whenever the menu is prepared, so a newly loaded order is
		// reflected the next time the menu opens.
		updateShieldMenu();
	}

}
