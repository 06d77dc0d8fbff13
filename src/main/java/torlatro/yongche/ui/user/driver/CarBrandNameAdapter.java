/*
 * Supplies list rows for CarBrandActivity in which each item is already text, cast to CharSequence
 * and shown in a CheckedTextView. Row views handed back by the list are reused.
 */
package torlatro.yongche.ui.user.driver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import torlatro.yongche.util.DataListAdapter;

class CarBrandNameAdapter extends DataListAdapter {

    final CarBrandActivity activity;

    private final LayoutInflater inflater;

    public CarBrandNameAdapter(CarBrandActivity carBrandActivity,
            Context paramContext) {
        super(paramContext);
        this.activity = carBrandActivity;
        this.inflater = ((LayoutInflater)paramContext
                .getSystemService("layout_inflater"));
    }

    @Override
    public View getView(int index, View paramView, ViewGroup paramViewGroup) {
        // Inflation happens only for a null convertView, and on a reused row only the text is
        // replaced. Each item must be a CharSequence such as a String, and the root view a
        // CheckedTextView, or the casts throw ClassCastException.
        if (paramView == null)
            paramView = this.inflater.inflate(2130903245, paramViewGroup, false);
        ((CheckedTextView)paramView)
                .setText((CharSequence)this.items.get(index));
        return paramView;
    }

}
