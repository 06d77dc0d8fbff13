/*
 * Shows a summary card for one order: start and end names, an optional price, a remarks line with
 * an icon, two note lines and a UserInfoLine for the contact. setOrder binds from an Order plus a
 * distance and shows the price. bindSession binds from an AccountInfo, hides the price and then
 * sets the passenger status line. Both paths store the order and contact in fields and refresh the
 * user line, then go through bindOrderInfo into bindNotes, which falls back to the stored distance
 * when there is no start address.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lib.common.text.StringUtil;
import torlatro.yongche.database.ChatDao;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.User;
import torlatro.yongche.session.AccountInfo;
import torlatro.yongche.ui.comm.UserInfoLine;
import torlatro.yongche.util.SpanUtils;

public class DriverOrderInfoCardView extends RelativeLayout {

	TextView fromNameView;
	TextView toNameView;
	TextView primaryNoteView;
	TextView secondaryNoteView;
	TextView priceView;
	UserInfoLine userInfoLine;
	TextView phoneTextView;
	ImageView phoneIconView;
	
	private Order orderInfo;
	private User contactInfo;
	
	public DriverOrderInfoCardView(Context context) {
		super(context);
	}

	public DriverOrderInfoCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DriverOrderInfoCardView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Does nothing when there is no contact. Otherwise it resets both status slots to 0 with no
	 * text, which bindPassengerLine may overwrite afterwards.
	 */
	private void refreshUserInfo() {
		if (contactInfo != null) {
			userInfoLine.bind(contactInfo, false);
			userInfoLine.setStatus(0, null);
			userInfoLine.setPhoneStatus(0, null);
		}
	}

	private void bindOrderInfo(boolean showPrice) {
		fromNameView.setText(orderInfo.getStartGeo().getDisplayName());
		toNameView.setText(orderInfo.getEndGeo().getDisplayName());
		
		// The size span starts at index 1, so the currency sign keeps its normal size and the
		// digits are drawn 1.4 times larger.
		if (showPrice) {
			priceView.setVisibility(View.VISIBLE);
			String price = "￥" + StringUtil.formatAmount(orderInfo.getPrice());
			SpanUtils.setRelativeSize(priceView, price, 1, price.length(), 1.4f);
		} else {
			priceView.setVisibility(View.GONE);
		}
		
		// Both phone views are hidden first and shown again only for non-empty remarks, so a
		// reused card never keeps an older order's remarks.
		phoneTextView.setVisibility(View.GONE);
		phoneIconView.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(orderInfo.getRemarks())) {
			phoneTextView.setVisibility(View.VISIBLE);
			phoneIconView.setVisibility(View.VISIBLE);
			phoneTextView.setText(orderInfo.getRemarks());
		}
		
		bindNotes();
	}

	/**
	 * Metres passed to setOrder. The value -1 makes formatDistance return null. bindSession does
	 * not touch it, so it keeps whatever an earlier setOrder stored.
	 */
	private int distanceMeters = -1;

	/**
	 * The first note falls back to the formatted distance only when the start address is empty. If
	 * the distance is also missing, the line is hidden.
	 */
	private void bindNotes() {
		String primaryNote = orderInfo.getStartAddress();
		String secondaryNote = orderInfo.getEndAddress();
		if (TextUtils.isEmpty(primaryNote)) {
			String distance = formatDistance();
			if(TextUtils.isEmpty(distance)) {
				primaryNoteView.setVisibility(View.GONE);
			} else {
				primaryNoteView.setText(distance);
				primaryNoteView.setVisibility(View.VISIBLE);
			}
		} else {
			primaryNoteView.setText(primaryNote);
			primaryNoteView.setVisibility(View.VISIBLE);
		}

		if (TextUtils.isEmpty(secondaryNote)) {
			secondaryNoteView.setVisibility(View.GONE);
		} else {
			secondaryNoteView.setText(secondaryNote);
			secondaryNoteView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Below 1000 m the distance is shown in whole metres. Above that, integer division first drops
	 * to hundreds of metres and dividing by 10.0f then gives one decimal: 1549 becomes 15 and then
	 * 1.5km, and 1999 becomes 1.9km because the value is truncated, not rounded.
	 */
	private String formatDistance() {
		int meters = distanceMeters;
		if (meters < 0) {
			return null;
		} else if (meters < 1000) {
			return meters + "m";
		} else {
			return (meters / 100 / 10.0f) + "km";
		}
	}
	
	public void setOrder(Order order, User contactInfo, int distanceMeters) {
		this.orderInfo = order;
		this.contactInfo = contactInfo;
		this.distanceMeters = distanceMeters;
		refreshUserInfo();
		
		bindOrderInfo(true);
	}
	
	/**
	 * A null record leaves the card unchanged. The order comes from getDriver and the contact from
	 * getRequest, and the contact must be set before bindPassengerLine reads its user id.
	 */
	public void bindSession(AccountInfo record) {
		if(record != null) {
			orderInfo = record.getDriver();
			this.contactInfo = record.getRequest();
			refreshUserInfo();
			
			bindOrderInfo(false);
			
			bindPassengerLine(record);
		}
	}
	
	/**
	 * For VIP records each status is 2 or 1, depending on the notify and verified flags, and the
	 * unread chat count is read for the contact. Otherwise both statuses are 0 and the count is
	 * cleared to 0.
	 */
	public void bindPassengerLine(AccountInfo record) {
		if(record.isVip()) {
			userInfoLine.setStatus(record.isNotifyEnabled() ? 2 : 1, record.getSignature());
			userInfoLine.setPhoneStatus(record.isVerified() ? 2 : 1, record.getNickname());
			
			int unreadCount = ChatDao.getUnreadCount(getContext(), contactInfo.getUserId());
			userInfoLine.setUnreadCount(unreadCount);
		} else {
			userInfoLine.setStatus(0, record.getSignature());
			userInfoLine.setPhoneStatus(0, record.getNickname());
			
			userInfoLine.setUnreadCount(0);
		}
	}
}
