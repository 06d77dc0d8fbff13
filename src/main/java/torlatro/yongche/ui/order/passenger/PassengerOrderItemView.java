/*
 * Row view for one passenger order. bindOrder copies the order into the views the subclass binds,
 * and stores it as a RideOrder for the click listeners. openChat uses that stored order to find an
 * existing chat.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.common.text.StringUtil;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.ChatDao;
import torlatro.yongche.f.bank.OrderHolder;
import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.Session;
import torlatro.yongche.ui.chat.ChatActivity_;
import torlatro.yongche.util.TimeFormatter;

/**
 * Passenger's order row: time, status, route and fare. State 5 offers the pay button, state 6
 * (finished) not yet rated the comment button; the chat button opens an existing chat with the driver.
 */
public class PassengerOrderItemView extends LinearLayout {

	TextView timeView;
	TextView statusView;
	TextView startView;
	TextView endView;
	TextView priceView;
	View chatButton;
	View payButton;
	View commentButton;

	/** Set by bindOrder; the click listeners read it. */
	RideOrder order;

	public PassengerOrderItemView(Context context) {
		super(context);
	}

	public PassengerOrderItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void bindOrder(OrderHolder holder) {
		// A fresh RideOrder on every bind, so a row reused for another order holds nothing from
		// the previous one.
		order = new RideOrder();
		order.setOrder(holder.getOrder());
		RideOrder.parseExtraIfNeeded(order);
		Order o = holder.getOrder();
		timeView.setText(TimeFormatter.formatWeekdayTime(o.getStartTime()));
		statusView.setText(StringUtil.nullToEmpty(o.getStatusDesc()));
		startView.setText(StringUtil.nullToEmpty(o.getStartGeo().getAddress()));
		endView.setText(StringUtil.nullToEmpty(o.getEndGeo().getAddress()));
		// Amount text from StringUtil.formatAmount, shown behind a yuan sign.
		priceView.setText("￥" + StringUtil.formatAmount(o.getPrice()));
		payButton.setVisibility(o.getStatus() == 5 ? View.VISIBLE : View.GONE);
		// Both conditions are needed: state 6 alone, or isFlagged alone, keeps the button hidden.
		commentButton.setVisibility(o.getStatus() == 6 && o.isFlagged() ? View.VISIBLE : View.GONE);
		// The chat button needs a positive driver user id, the same id openChat looks up.
		chatButton.setVisibility(o.getDriverUserId() > 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * Nothing opens unless a chat already exists between the driver and the current user.
	 */
	void openChat() {
		// Uses the order from the last bindOrder, so it must follow a bind; the lookup pairs the
		// driver with the signed-in user from UserPreferences.
		Session chat = ChatDao.getChatByUsers(getContext(), order.getOrder().getDriverUserId(), UserPreferences.getUserId());
		if (chat != null) {
			ChatActivity_.intent(getContext()).chat(chat).start();
		}
	}
}
