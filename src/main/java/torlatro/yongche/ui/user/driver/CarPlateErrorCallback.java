/*
 * On an API error, hides the plate number activity's progress indicator, then lets ApiErrorHandler
 * show the error for the given tag and message.
 */
package torlatro.yongche.ui.user.driver;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class CarPlateErrorCallback extends ApiErrorHandler {
	final CarPlateNumberActivity activity;
	
	CarPlateErrorCallback(CarPlateNumberActivity activity,Context c){
		super(c);
		this.activity = activity;
	}
	
	@Override
	public void showError(int tag, String msg) {
		activity.dismissProgress();
		super.showError(tag, msg);
	}
}
