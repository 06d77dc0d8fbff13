/*
 * Holds the child views and colours for a new-order row on the home screen and keeps the
 * OrderSession it shows. It renders nothing itself. Callers store the session with setReceiveOrder
 * and read it back with getReceiveOrder, and layoutViews only applies the app font to the row.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;
import torlatro.yongche.util.FontUtils;

public class HomeNewOrderItemView extends RelativeLayout {

	TextView timeView;
	TextView priceView;
	TextView distanceView;
	TextView statusView;
	TextView tagView;
	TextView titleView;
	TextView addressView;
	TextView toAddressView;
	CircleNetWorkImageView avatarView;
	ImageView arrowView;
	View footerDivider;
	View bottomDivider;
	View dividerView;

	int primaryColor;
	int secondaryColor;
	

	private OrderSession receiveOrder;
	
	
	void layoutViews() {
		FontUtils.applyViewFont(this);
	}
	
	
	public HomeNewOrderItemView(Context context) {
		super(context);
	}

	public HomeNewOrderItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HomeNewOrderItemView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}


	/**
	 * Returns the session last stored through setReceiveOrder, or null if none has been set.
	 */
	public OrderSession getReceiveOrder() {
		return receiveOrder;
	}

	public void setReceiveOrder(OrderSession orderSession) {
		this.receiveOrder = orderSession;
	}
	
}
