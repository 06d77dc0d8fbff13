/*
 * Renders one payment or discount row. The subclass fills in the view fields and the resource
 * padding and colour ints, and a caller then binds a Payment through either bindData or
 * bindDataWithCode. Both bind methods show the amount only when it is positive, hide the remark
 * line when the tag is empty, and toggle the divider from the isBottom flag. They differ in what
 * gets padded, the inner content view or the row itself, and in how the text is coloured.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lib.common.text.StringUtil;
import torlatro.yongche.model.Payment;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.FontUtils;

public class DiscountListItemView extends RelativeLayout {

	TextView titleView;
	TextView amountView;
	TextView noteView;
	TextView codeView;
	TextView remarkView;
	View contentView;
	View dividerView;
	
	private Payment payment;
	/**
	 * Pixel offsets and colour ints loaded from resources in DiscountListItemView_.init before any
	 * binding. The bind and padding helpers read them.
	 */
	int sidePadding;
	int bottomPadding;
	int topPadding;
	int priceColor;
	int normalColor;
	int highlightColor;
	int titleColor;
	
	
	public DiscountListItemView(Context context) {
		super(context);
	}
	
	public DiscountListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public DiscountListItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}


	/**
	 * Pads the whole row. With noPadding all four sides are zero. Otherwise the sides get
	 * sidePadding, the top gets topPadding only when showTop is set, and the bottom gets
	 * bottomPadding only when showBottom is set. The locals shadow the fields of the same names,
	 * so this.topPadding and this.bottomPadding are needed to reach the resource values.
	 */
	private void updatePadding(boolean noPadding, boolean showTop,
			boolean showBottom) {
		dividerView.setVisibility(showBottom ? View.GONE : View.VISIBLE);
		int leftPadding = 0;
		int rightPadding = 0;
		int topPadding = 0;
		int bottomPadding = 0;

		if (noPadding) {
			// no spacing at all, not even at the sides
			topPadding = 0;
			bottomPadding = 0;
		} else {
			if (showTop) {
				topPadding = this.topPadding;
			} else {
				topPadding = 0;
			}

			if(showBottom) {
				bottomPadding = this.bottomPadding;
			} else {
				bottomPadding = 0;
			}
			leftPadding = sidePadding;
			rightPadding = sidePadding;
		}
		
		DebugLog.info("top:" + topPadding);

		setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
	}
	
	/**
	 * Applies one colour to title, amount and note, while codeView and remarkView keep their
	 * current colour; setPriceTextColors below does the same with priceColor.
	 */
	private void setNormalTextColors() {
		titleView.setTextColor(normalColor);
		amountView.setTextColor(normalColor);
		noteView.setTextColor(normalColor);
	}
	
	private void setPriceTextColors() {
		titleView.setTextColor(priceColor);
		amountView.setTextColor(priceColor);
		noteView.setTextColor(priceColor);
	}
	

	void layoutViews() {
		FontUtils.applyViewFont(this);
	}


	/**
	 * Pads the inner content view rather than the row. The sides always get sidePadding, the top
	 * is zero for the first row (idTop) and sidePadding otherwise, and the bottom is zero. For
	 * example, with sidePadding at 16 px a non-top row gets 16, 16, 16, 0. The code line is always
	 * hidden here.
	 */
	public void bindData(Payment payment, boolean idTop,
			boolean isBottom) {
		this.payment = payment;
		
		dividerView.setVisibility(isBottom ? View.GONE : View.VISIBLE);
		int leftPadding = sidePadding;
		int rightPadding = sidePadding;
		int topPadding = sidePadding;
		int bottomPadding = 0;
		
		if(idTop) {
			topPadding = 0;
		} else {
			topPadding = sidePadding;
		}

		contentView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
		
		titleView.setText(payment.getTitle());
		titleView.setTextColor(titleColor);
		// Zero or negative amounts hide the amount view entirely rather than showing a zero price.
		if (payment.getAmount() > 0) {
			amountView.setVisibility(View.VISIBLE);
			amountView.setText("￥"+ StringUtil.formatAmount(payment.getAmount()));
			amountView.setTextColor(priceColor);
		} else {
			amountView.setVisibility(View.GONE);
		}
		
		codeView.setVisibility(View.GONE);
		
		noteView.setText(payment.getNote());
		noteView.setTextColor(normalColor);
		
		// A null or empty tag hides the remark line. Otherwise the tag is shown after a fixed
		// label prefix.
		if (TextUtils.isEmpty(payment.getTag())) {
			remarkView.setVisibility(View.GONE);
		} else {
			remarkView.setVisibility(View.VISIBLE);
			remarkView.setText("备注: "+ payment.getTag());
		}
	}

	/**
	 * Pads the row itself through updatePadding and puts the subtitle in the code line. codeView's
	 * visibility is left unchanged here. Enabled payments colour title, amount and note with
	 * normalColor, and disabled ones use priceColor.
	 */
	public void bindDataWithCode(Payment payment, boolean isTop,
			boolean isBottom) {
		this.payment = payment;
		
		updatePadding(false, isTop, isBottom);

		titleView.setText(payment.getTitle());
		if (payment.getAmount() > 0) {
			amountView.setVisibility(View.VISIBLE);
			amountView.setText("￥"+ StringUtil.formatAmount(payment.getAmount()));
		} else {
			amountView.setVisibility(View.GONE);
		}
		
		codeView.setText("编码: "+ payment.getSubtitle());
		
		noteView.setText(payment.getNote());
		
		if (TextUtils.isEmpty(payment.getTag())) {
			remarkView.setVisibility(View.GONE);
		} else {
			remarkView.setVisibility(View.VISIBLE);
			remarkView.setText("备注: "+ payment.getTag());
		}
		
		if(payment.isEnabled()) {
			setNormalTextColors();
		} else {
			setPriceTextColors();
		} 
	}
}
