/*
 * Wheel adapter backed by a fixed String array. The item count is the array length, and each
 * item's text is passed through FontUtils.styleText.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;

import torlatro.yongche.util.FontUtils;

public class StringWheelAdapter extends kankan.wheel.widget.adapters.AbstractWheelTextAdapter {

    private final String items[];

    public StringWheelAdapter(Context context, String as[], int i) {
        super(context, i, 0);
        setItemTextResource(2131690466);
        items = as;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public CharSequence getItemText(int i) {
        // An index outside 0..length-1 throws ArrayIndexOutOfBoundsException.
        return FontUtils.styleText(items[i]);
    }

    public String[] getItems() {
        // Returns the array itself, so changes by callers affect the adapter.
        return items;
    }
}
