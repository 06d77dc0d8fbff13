/*
 * API error handler bound to a location picker fragment; showError passes the code and message
 * straight to the base ApiErrorHandler's display.
 */
package torlatro.yongche.ui.comm.map;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class MapErrorHandler extends ApiErrorHandler {

	MapErrorHandler(LocationPickerFragment locationPickerFragment,
			Context context) {
		super(context);
		owner = locationPickerFragment;
	}

	final LocationPickerFragment owner;

	@Override
	public void showError(int code, String msg) {
		super.showError(code, msg);

	}
}
