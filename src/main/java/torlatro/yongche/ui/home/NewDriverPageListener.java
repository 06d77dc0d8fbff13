/*
 * Keeps the tab radio group in step when the pager changes page.
 */
package torlatro.yongche.ui.home;

import android.support.v4.view.ViewPager;

class NewDriverPageListener implements ViewPager.OnPageChangeListener {
	final NewDriverHomeFragment fragment;

	NewDriverPageListener(NewDriverHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		int i = fragment.tabIndexFromId(fragment.tabGroup
				.getCheckedRadioButtonId());
		// Acting only when the tab differs stops a loop with the tab listener. That listener sees
		// the pager already on the page and returns.
		if (i != position) {
			fragment.tabGroup.check(fragment.tabIdFromIndex(position));
			fragment.selectTab(position);
		}
	}
}
