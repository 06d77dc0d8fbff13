/*
 * Wheel picker for order remarks: initWheel styles the wheel, loads the remarks from AppConfig2,
 * filters them and shows them through a StringWheelAdapter. The filtered items array is shared
 * with notifyConfirm, so the wheel's current index maps to the same array the adapter displays.
 * Confirm and cancel are passed to the optional WheelSelectListener.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

import kankan.wheel.widget.WheelView;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.util.FontUtils;

public class WheelPickerView extends LinearLayout {

	WheelSelectListener listener;

	WheelView wheelView;
	private String[] items;

	public WheelPickerView(Context context) {
		super(context);
	}

	/**
	 * Drops every entry equal to "多人乘坐" and keeps the rest in order, replacing items with the
	 * shorter array; for example, five remarks with one such entry leave four.
	 */
	private void filterItems() {
		List<String> unspecifiedItems = new LinkedList<String>();
		for (String string : items) {
			if(!"多人乘坐".equals(string)){
				unspecifiedItems.add(string);
			} 
		}
		items = unspecifiedItems.toArray(new String[unspecifiedItems.size()]);
	}

	void initWheel() {
		wheelView.setDrawShadows(false);
		wheelView.setWheelBackground(R.color.wheel_bg);
		wheelView.setWheelForeground(R.drawable.wheel_val);
		wheelView.setVisibleItems(3);

		items = AppConfig2.getOrderRemarks();
		if (items != null) {
			filterItems();
			StringWheelAdapter adapter = new StringWheelAdapter(getContext(),
					items, R.layout.item_spinner);

			wheelView.setViewAdapter(adapter);
			if(items.length > 2){
				// Starts near the middle: with 5 items the index is 5 / 2 - 1 = 1, and with 3 it
				// is 0; two or fewer items keep the wheel's own default.
				wheelView.setCurrentItem(items.length / 2 - 1); // Set current
			}
		}

		// Applied to the whole picker after the adapter is set.
		FontUtils.applyViewFont(this);
	}

	void notifyCancel() {
		if (listener != null) {
			listener.onCancel();
		}
	}

	void notifyConfirm() {
		if (listener != null) {
			// With no remarks loaded, the listener gets an empty string instead of an array
			// lookup.
			if (items != null) {
				listener.onSelect(items[wheelView.getCurrentItem()]);
			} else {
				listener.onSelect("");
			}

		}
	}

	public WheelSelectListener getWheelSelectListener() {
		return listener;
	}

	public void setWheelSelectListener(WheelSelectListener listener) {
		this.listener = listener;
	}

}
