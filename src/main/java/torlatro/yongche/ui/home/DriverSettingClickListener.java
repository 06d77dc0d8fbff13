/*
 * Opens the driver settings screen when clicked, but only after the fragment's login check passes.
 */
package torlatro.yongche.ui.home;

import android.view.View;
import android.view.View.OnClickListener;

import torlatro.yongche.ui.user.setting.DriverSettingActivity_;

class DriverSettingClickListener implements OnClickListener{

	final NewDriverHomeFragment fragment;
	
	DriverSettingClickListener(NewDriverHomeFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View arg0) {
		// When this check returns false, nothing is started.
		if (fragment.checkLoggedInWithToast()) {
			DriverSettingActivity_.intentBuilder(fragment.getActivity()).start();
		}
	}
}
