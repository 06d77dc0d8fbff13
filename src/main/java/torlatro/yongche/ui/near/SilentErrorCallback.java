/*
 * API error handler whose showError is empty, so errors sent through it show nothing to the user.
 */
package torlatro.yongche.ui.near;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class SilentErrorCallback extends ApiErrorHandler {
	final NearOrderMapPatternActivity activity;

	SilentErrorCallback(NearOrderMapPatternActivity activity,
			Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void showError(int code, String message) {
	}
}
