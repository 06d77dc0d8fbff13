/*
 * On an API error, hides the activity's progress indicator first, then lets the base
 * ApiErrorHandler report the same tag and message.
 */
package torlatro.yongche.ui.user.driver;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class CarBrandErrorCallback extends ApiErrorHandler {
	final CarBrandActivity activity;
	
	CarBrandErrorCallback(CarBrandActivity activity,Context c){
		super(c);
		this.activity = activity;
	}
	@Override
	public void showError(int tag, String msg) {
		activity.dismissProgress();
		super.showError(tag, msg);
	}
}
