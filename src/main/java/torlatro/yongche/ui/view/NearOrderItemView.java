/*
 * Holds the views of an order item: photo, medal name, type, status, time, addresses, price,
 * remark, phone and tip texts, plus three text colors set during construction. hide makes the item
 * GONE and applies the app font, and the subclass calls it right after binding, so a new item
 * starts hidden. A NavigationMarker can be stored as the status listener.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torlatro.yongche.ui.comm.CircleNetWorkImageView;
import torlatro.yongche.ui.comm.MedalNameView;
import torlatro.yongche.util.FontUtils;

public class NearOrderItemView extends RelativeLayout {

	View contentView;
	CircleNetWorkImageView photoView;

	TextView durationView;
	TextView orderTypeView;
	
	TextView statusView;

	TextView timeView;

	TextView startAddressView;

	TextView endAddressView;

	TextView priceView;

	TextView remarkView;

	int textColorNormal;
	
	int textColorHighlight;
	
	int textColorMuted;

	ImageView iconView;

	/**
	 * Only stored by setOnDriverOrderStatusListener; null is accepted and clears it.
	 */
	private NavigationMarker statusListener;
	
	TextView phoneView;
	
	//显示头衔
	MedalNameView medalView;
	
	TextView tip;
	
	public NearOrderItemView(Context context) {
		super(context);
	}

	public NearOrderItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NearOrderItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * GONE removes the item from layout. The font is still applied to its children while hidden.
	 */
	void hide() {
		setVisibility(View.GONE);
		FontUtils.applyViewFont(this);
	}

	public void setOnDriverOrderStatusListener(NavigationMarker listener) {
		this.statusListener = listener;
	}

}
