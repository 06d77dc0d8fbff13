/*
 * On an API error, hides the driver verification activity's progress indicator, then lets
 * ApiErrorHandler report the tag and message.
 */
package torlatro.yongche.ui.user.driver;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class DriverVerifyErrorCallback extends
		ApiErrorHandler {
	final DriverVerifyActivity activity;
	
	DriverVerifyErrorCallback(DriverVerifyActivity activity,Context c){
		super(c);
		this.activity = activity;
	}

	@Override
	public void showError(int tag, String msg) {
		activity.dismissProgress();

		super.showError(tag, msg);
	}
}
