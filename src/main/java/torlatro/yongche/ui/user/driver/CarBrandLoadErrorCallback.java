/*
 * On an API error, sets the activity's progress bar to GONE, so it also takes no layout space,
 * then reports the error through the base handler.
 */
package torlatro.yongche.ui.user.driver;

import android.content.Context;
import android.view.View;

import torlatro.yongche.request.ApiErrorHandler;

class CarBrandLoadErrorCallback extends ApiErrorHandler {
	final CarBrandActivity activity;
	
	CarBrandLoadErrorCallback(CarBrandActivity activity,Context c){
		super(c);
		this.activity = activity;
	}
	
	@Override
	public void showError(int tag, String msg) {
		activity.progressBar.setVisibility(View.GONE);
		super.showError(tag, msg);
	}
}
