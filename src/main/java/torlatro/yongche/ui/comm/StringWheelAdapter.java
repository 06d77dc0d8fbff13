package torlatro.yongche.ui.comm;

import android.content.Context;

import torlatro.yongche.util.FontUtils;

public class StringWheelAdapter extends kankan.wheel.widget.a.b_2 {

    private final String items[];

    public StringWheelAdapter(Context context, String as[], int i) {
        super(context, i, 0);
        a(2131690466);
        items = as;
    }

    @Override
    public int a() {
        // The count is the array length, so a null array throws here.
        return items.length;
    }

    @Override
    public CharSequence b(int i) {
        // i must be within items. Each label is styled by FontUtils.
        return FontUtils.styleText(items[i]);
    }

    public String[] getItems() {
        return items;
    }
}
