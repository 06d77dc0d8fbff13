/*
 * A WheelView whose change-notification override only forwards to the parent, and whose
 * setViewAdapter overload accepts a StringArrayWheelAdapter and passes it straight to the parent's
 * setter.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.util.AttributeSet;

import kankan.wheel.widget.WheelView;

public class CheckedWheelView extends WheelView {

    public CheckedWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CheckedWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckedWheelView(Context context) {
        super(context);
    }

    @Override
    protected void notifyChangingListeners(int oldCurrentItem, int newCurrentItem) {
        super.notifyChangingListeners(oldCurrentItem, newCurrentItem);
    }

    public void setViewAdapter(StringArrayWheelAdapter viewAdapter) {
        super.setViewAdapter(viewAdapter);
    }

}
