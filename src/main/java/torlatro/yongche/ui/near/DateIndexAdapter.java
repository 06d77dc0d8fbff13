/*
 * Wheel adapter over string items that can also find an item's position, so a stored time range
 * can be turned back into a wheel index.
 */
package torlatro.yongche.ui.near;

import android.content.Context;
import android.text.TextUtils;

import torlatro.yongche.ui.comm.StringWheelAdapter;

class DateIndexAdapter extends StringWheelAdapter {
    final WheelNearDateConditionView owner;

    public DateIndexAdapter(WheelNearDateConditionView owner, Context context, String[] items, int resource) {
        super(context, items, resource);
        this.owner = owner;
    }

    /**
     * Linear search with TextUtils.equals, so null matches a null entry; an item not found gives
     * 0, and only a null array gives -1.
     */
    public int indexOfItem(String item) {
        if(null!=getItems()) {
            for (int i = 0; i<getItems().length;i++) {
                if (TextUtils.equals(getItems()[i], item)) {
                    return i;
                }
            }

            return 0;
        } else {
            return -1;
        }
    }
}
