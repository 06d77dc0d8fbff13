/*
 * Supplies list rows for CarBrandActivity in which each item is a JSONObject, and shows the
 * object's "name" value in a CheckedTextView. Row views handed back by the list are reused.
 */
package torlatro.yongche.ui.user.driver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import org.json.JSONObject;

import torlatro.yongche.util.DataListAdapter;

class CarBrandJsonAdapter extends DataListAdapter {

    final CarBrandActivity activity;

    private final LayoutInflater inflater;

    public CarBrandJsonAdapter(CarBrandActivity carBrandActivity,
            Context paramContext) {
        super(paramContext);
        this.activity = carBrandActivity;
        this.inflater = ((LayoutInflater)paramContext
                .getSystemService("layout_inflater"));
    }

    @Override
    public View getView(int index, View paramView, ViewGroup paramViewGroup) {
        // A new row is inflated only when no recycled view is passed in, and the layout's root
        // must be a CheckedTextView or the cast below fails. optString gives an empty string when
        // "name" is absent, so such an item shows a blank row instead of throwing.
        if (paramView == null)
            paramView = this.inflater.inflate(2130903245, paramViewGroup, false);
        ((CheckedTextView)paramView)
                .setText(((JSONObject)this.items.get(index)).optString("name"));
        return paramView;
    }

}
