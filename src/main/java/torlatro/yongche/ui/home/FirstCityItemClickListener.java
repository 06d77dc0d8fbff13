/*
 * Handles taps in FirstChooseCityActivity's pinned-header city list. Only rows whose view is a
 * WhiteLineView react, and the City in that view's tag is passed to saveCity; section header taps
 * are ignored.
 */
package torlatro.yongche.ui.home;

import android.view.View;
import android.widget.AdapterView;

import torlatro.yongche.f.bank.City;
import torlatro.yongche.ui.comm.WhiteLineView;

class FirstCityItemClickListener extends com.handmark.pulltorefresh.library.extras.pinnedheaderlistview.PinnedHeaderListView.OnItemClickListener {

    final FirstChooseCityActivity activity;

    FirstCityItemClickListener(FirstChooseCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view,
            int position, int positionInSection, long id) {
        if (view instanceof WhiteLineView) {
            // The tag must be a City, or the cast throws ClassCastException.
            City selected = (City) view.getTag();
            activity.saveCity(selected);
        }
    }

    @Override
    public void onSectionClick(AdapterView parent, View view,
            int position, long id) {
        // Not used
    }
}
