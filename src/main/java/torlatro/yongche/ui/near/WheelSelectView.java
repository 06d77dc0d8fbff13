/*
 * Picker with one wheel over a string array; confirm reports the string under the wheel and cancel
 * reports a cancel, each to the listener if one is set. The wheel and items must be set before
 * setupWheel.
 */
package torlatro.yongche.ui.near;

import android.content.Context;
import android.widget.LinearLayout;

import kankan.wheel.widget.WheelView;

import torlatro.yongche.R;
import torlatro.yongche.ui.comm.StringWheelAdapter;
import torlatro.yongche.util.FontUtils;

public class WheelSelectView extends LinearLayout {

	WheelView     wheel;
	String[]      items;
	WheelSelectListener listener;

	public WheelSelectView(Context context) {
		super(context);
	}

	void setupWheel() {
		wheel.setDrawShadows(false);
		wheel.setWheelBackground(R.color.transparent);
		wheel.setWheelForeground(R.drawable.wheel_fg_transparent);
		// Shows three rows with the first item selected, using a white text item layout.
		wheel.setVisibleItems(3);
		StringWheelAdapter adapter = new StringWheelAdapter(getContext(), items,
				R.layout.wheel_text_item_white);
		wheel.setViewAdapter(adapter);
		wheel.setCurrentItem(0);
        FontUtils.applyViewFont(this);
	}
	
	void onCancel() {
		if(listener!=null){
			listener.onCancel();
		}
	}
	
	void onConfirm() {
		if(listener!=null){
			// Reports the text of the current item, indexed straight into items.
			listener.onConfirm(items[wheel.getCurrentItem()]);
		}
	}

	public void setWheelSelectListener(WheelSelectListener listener) {
		this.listener = listener;
	}
	
}
