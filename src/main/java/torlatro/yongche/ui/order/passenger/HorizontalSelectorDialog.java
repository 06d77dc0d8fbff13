/*
 * Vertical panel that pairs a title, cancel and OK buttons with a HorizontalSelector, all inflated
 * into itself when it is built. Most public setters pass straight to the selector or a button
 * label, so they only work after the constructor has run. A press on OK reports the selector's
 * current item to the OrderPickerCallback, and a press on cancel reports onCancel. With no
 * callback set, both buttons do nothing.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.ui.comm.HorizontalSelector;

public class HorizontalSelectorDialog extends LinearLayout {
	HorizontalSelector selector;
	TextView cancelButton;
	TextView okButton;
	TextView titleView;
	OrderPickerCallback selectListener;

	public HorizontalSelectorDialog(Context context) {
		super(context);
		initViews();
	}

	/**
	 * Builds the layout, looks up the four child views and wires the buttons; the lookups depend
	 * on the inflate having attached the layout to this view.
	 */
	private void initViews() {
		this.setOrientation(LinearLayout.VERTICAL);
		this.setBackgroundColor(Color.parseColor("#f8f8f8"));
		this.setDividerDrawable(getResources().getDrawable(
				2130837667));
		// SHOW_DIVIDER_MIDDLE draws the divider only between children, never above the first or
		// below the last.
		this.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

		LayoutInflater.from(getContext()).inflate(2130903270,
				this, true);
		cancelButton = (TextView) findViewById(R.id.cancel_button);
		titleView = (TextView) findViewById(R.id.title);
		okButton = (TextView) findViewById(R.id.ok_button);
		selector = (HorizontalSelector) findViewById(R.id.horizontal_selector);

		// The listener field is read at click time, so setHSSelectListener can be called before or
		// after the layout is built.
		okButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (selectListener != null) {
					selectListener.onSelect(selector.getSelectionItem());
				}
			}
		});

		cancelButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				if (selectListener != null) {
					selectListener.onCancel();
				}

			}
		});
	}

	public void setBtnCancel(String cancel) {
		cancelButton.setText(cancel);
	}

	public void setBtnOK(String ok) {
		okButton.setText(ok);
	}

	public void setData(String[] strArray) {
		selector.setData(strArray);
	}

	/**
	 * Replaces any earlier callback; passing null turns both buttons into no-ops.
	 */
	public void setHSSelectListener(OrderPickerCallback selectListener) {
		this.selectListener = selectListener;
	}

	public void setNorTextColor(int color) {
		selector.setNorTextColor(color);
	}

	public void setNorTextSize(float size) {
		selector.setNorTextSize(size);
	}

	public void setSelection(int index) {
		selector.setSelection(index);
	}

	public void setSelectionItem(String item) {
		selector.setSelectionItem(item);
	}

	public void setSelectorBg(Drawable drawable) {
		selector.setSelectorBg(drawable);
	}

	public void setSelectorSuffix(String suffix) {
		selector.setSelectorSuffix(suffix);
	}

	public void setSelectorTextColor(int color) {
		selector.setSelectorTextColor(color);
	}

	public void setSelectorTextSize(float size) {
		selector.setSelectorTextSize(size);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}
}
