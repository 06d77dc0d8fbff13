/*
 * When the color popup closes, logs the dismissal and unchecks the model row the activity last
 * recorded, if any.
 */
package torlatro.yongche.ui.user.driver;

import android.widget.PopupWindow;

import torlatro.yongche.util.DebugLog;

class CarBrandColorDismissListener implements PopupWindow.OnDismissListener {
	final CarBrandActivity activity;
	CarBrandColorDismissListener(CarBrandActivity activity){
		this.activity = activity;
	}
	@Override
	public void onDismiss() {
		 DebugLog.info("colorPopupWindow  Dismiss");
		// modelCheck stays null until a model row is tapped in CarBrandItemClickListener.
		if(activity.modelCheck!=null)
		{
			activity.modelCheck.setChecked(false);
		}
	}
}
