/*
 * Moves the pager when another tab is checked.
 */
package torlatro.yongche.ui.home;

import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

class NewDriverTabCheckListener implements OnCheckedChangeListener {

	final NewDriverHomeFragment fragment;
	
	NewDriverTabCheckListener(NewDriverHomeFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int i = fragment.tabIndexFromId(checkedId);
		// Skipping the current page prevents a loop with the page listener.
		if (fragment.viewPager.getCurrentItem() != i) {
			fragment.viewPager.setCurrentItem(i);
			fragment.selectTab(i);
		}
	}
}
