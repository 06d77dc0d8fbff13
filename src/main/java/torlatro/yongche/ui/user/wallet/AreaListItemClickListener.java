/*
 * On an area tap, stores the tapped row and its AreaGroup in the activity, then opens the city
 * popup for that area.
 */
package torlatro.yongche.ui.user.wallet;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckedTextView;

import torlatro.yongche.f.bank.AreaGroup;

class AreaListItemClickListener implements
        android.widget.AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // Only checkable rows are stored, so that AreaPopupDismissListener can uncheck the row
        // when the popup closes.
        if (view instanceof CheckedTextView) {
            activity.checkedTextView = (CheckedTextView) view;
        }
        AreaGroup areagroup = (AreaGroup) view.getTag();
        activity.area = areagroup;
        activity.showPopup(areagroup);
    }

    final AreaAndCityListActivity activity;

    AreaListItemClickListener(AreaAndCityListActivity areaandcitylistactivity) {
        activity = areaandcitylistactivity;
    }
}
