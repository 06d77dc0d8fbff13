/*
 * Error handler for requests made by a NavigationView. Its showError override receives the code
 * and message and does nothing with them, so this handler shows no error.
 */
package torlatro.yongche.ui.view;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class NavigationErrorListener extends ApiErrorHandler {
	final NavigationView navigationView;

	NavigationErrorListener(NavigationView navigationView, Context context) {
		super(context);
		this.navigationView = navigationView;
	}

	@Override
	public void showError(int code, String error) {
	}
}
