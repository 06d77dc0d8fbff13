/*
 * Renders Location objects as DoubleLineView rows for both the suggestion list and the history
 * list.
 */
package torlatro.yongche.ui.location;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import lib.common.text.StringUtil;
import torlatro.yongche.model.Location;

public class LocationAdapter extends ArrayAdapter {
    public LocationAdapter(Context context, List list) {
        // Resource ids of 0 are passed because getView builds its own rows instead of using
        // ArrayAdapter's inflation.
        super(context, 0, 0, list);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DoubleLineView create = view == null ? DoubleLineView_.create(getContext()) : (DoubleLineView) view;
        Location location = (Location) getItem(i);
        create.setFirstLine("");
        create.setSecondLine("");
        // With no POI, the address leads and the second line joins city and district; for example,
        // city "C" with a null district gives "C ".
        if (StringUtil.isEmpty(location.getPoi())) {
            create.setFirstLine(StringUtil.nullToEmpty(location.getAddress()));
            create.setSecondLine(StringUtil.nullToEmpty(location.getCity()) + " " + StringUtil.nullToEmpty(location.getDistrict()));
        } else {
            create.setFirstLine(StringUtil.nullToEmpty(location.getPoi()));
            create.setSecondLine(StringUtil.nullToEmpty(location.getAddress()));
        }
        return create;
    }
}
