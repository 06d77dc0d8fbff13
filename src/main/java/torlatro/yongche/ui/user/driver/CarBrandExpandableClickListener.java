/*
 * Handles taps on the pinned-header brand list. A tapped child row becomes the activity's current
 * brand check and opens the model popup for that row's text; section header taps do nothing.
 */
package torlatro.yongche.ui.user.driver;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckedTextView;

class CarBrandExpandableClickListener extends
		com.handmark.pulltorefresh.library.extras.pinnedheaderlistview.PinnedHeaderListView.OnItemClickListener {
	final CarBrandSectionAdapter adapter;
	final CarBrandActivity activity;
	CarBrandExpandableClickListener(CarBrandActivity activity,CarBrandSectionAdapter adapter){
		this.activity = activity;
		this.adapter = adapter;
	}
	@Override
	public void onItemClick(AdapterView parent, View view,
			int groupPosition, int childPosition, long id) {
		// Only CheckedTextView rows are recorded, so CarBrandPopupDismissListener can later
		// uncheck this exact row; other views leave the previous brandCheck in place.
		if(view instanceof CheckedTextView){
			activity.brandCheck = (CheckedTextView) view;
		}
		activity.showModelPopup(adapter.getChildText(groupPosition, childPosition));
	}
	@Override
	public void onSectionClick(AdapterView parent, View view,
			int groupPosition, long id) {
	}
}
