/*
 * Opens DriverSettingActivity_ on click, using the fragment's activity as context, so the fragment
 * must be attached when it is clicked.
 */
package torlatro.yongche.ui.home;

import android.view.View;

import torlatro.yongche.ui.user.setting.DriverSettingActivity_;

class DailyListSettingClickListener implements View.OnClickListener {

	final DailyListFragment fragment;
	
	DailyListSettingClickListener(DailyListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		DriverSettingActivity_.intentBuilder(fragment.getActivity()).start();
	}
	
}
