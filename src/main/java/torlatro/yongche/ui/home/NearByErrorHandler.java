/*
 * An API error handler for the nearby list that first lets the fragment react to the failure and
 * then applies the default handling.
 */
package torlatro.yongche.ui.home;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class NearByErrorHandler extends ApiErrorHandler {
	final NearByListFragment fragment;

	NearByErrorHandler(NearByListFragment fragment,
			Context context) {
		super(context);
		this.fragment = fragment;
	}
	
	@Override
	public void showError(int code, String message) {
		// The fragment sees the code and message before super shows them.
		fragment.handleLoadError(code, message);
		super.showError(code, message);
	}

}
