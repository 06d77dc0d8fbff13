/*
 * When the badge count request fails, the badge is hidden and no error message is shown, since
 * super is not called.
 */
package torlatro.yongche.ui.home;

import android.content.Context;
import android.view.View;

import torlatro.yongche.request.ApiErrorHandler;

class NotifyErrorCallback extends ApiErrorHandler {
	final NewDriverHomeFragment fragment;

	NotifyErrorCallback(NewDriverHomeFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public void showError(int code, String message) {
		fragment.circleBorder.setVisibility(View.GONE);
	}
}
