/*
 * Handles errors from profile requests by first telling the owning activity to finish its refresh,
 * then passing the error to the base handler's usual display.
 */
package torlatro.yongche.ui.profile;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class ProfileRequestCallback extends ApiErrorHandler{
	final UserInfoActivity activity;
	
	ProfileRequestCallback(UserInfoActivity activity,Context context) {
		super(context);
		this.activity = activity;
	}
	@Override
	public void showError(int curveId, String message){
		activity.finishRefresh();
		super.showError(curveId, message);
	}
}
