/*
 * When its popup closes, unchecks the brand row recorded by CarBrandExpandableClickListener;
 * nothing happens if no brand row has been tapped yet.
 */
package torlatro.yongche.ui.user.driver;

import android.widget.PopupWindow;

class CarBrandPopupDismissListener implements PopupWindow.OnDismissListener {
	final CarBrandActivity activity;
	CarBrandPopupDismissListener(CarBrandActivity activity){
		this.activity = activity;
	}
	@Override
	public void onDismiss() {
		if(activity.brandCheck!=null)
		{
			activity.brandCheck.setChecked(false);
		}
	}
}
