/*
 * Handles taps in ChooseCityActivity's pinned-header city list. Only rows whose view is a
 * WhiteLineView react, and the City kept in that view's tag is passed to onCitySelected; section
 * header taps are ignored.
 */
package torlatro.yongche.ui.home;

import android.view.View;
import android.widget.AdapterView;

import torlatro.yongche.f.bank.City;
import torlatro.yongche.ui.comm.WhiteLineView;

class CityItemClickListener extends com.handmark.pulltorefresh.library.extras.pinnedheaderlistview.PinnedHeaderListView.OnItemClickListener {

    final ChooseCityActivity activity;

    CityItemClickListener(ChooseCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view,
            int position, int positionInSection, long id) {
        if (view instanceof WhiteLineView) {
            // The cast needs the tag to be a City; any other tag type throws ClassCastException.
            City selected = (City) view.getTag();
            activity.onCitySelected(selected);
        }
    }

    @Override
    public void onSectionClick(AdapterView parent, View view,
            int position, long id) {
        // Not used
    }
}
