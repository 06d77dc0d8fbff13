package torlatro.yongche.ui.home;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

/**
 * An API error handler for the driver home whose showError is empty. It does not call super, so
 * errors reach no display.
 */
class NewDriverErrorListener extends ApiErrorHandler{

	final NewDriverHomeFragment fragment;
	
	NewDriverErrorListener(NewDriverHomeFragment fragment,Context context){
		super(context);
		this.fragment = fragment;
	}
	
	@Override
	public void showError(int code, String message) {
	}
}
