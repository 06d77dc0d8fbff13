/*
 * Error handler for the Baidu prepay request. It closes the progress dialog PayManager opened
 * before sending the request, then leaves the error display to ApiErrorHandler.
 */
package torlatro.yongche.ui.pay;

import android.app.ProgressDialog;
import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class BaiduErrorListener extends ApiErrorHandler {

	private final PayManager payManager;
	private final ProgressDialog dialog;

	BaiduErrorListener(PayManager payManager, Context context, ProgressDialog dialog) {
		super(context);
		this.payManager = payManager;
		this.dialog = dialog;
	}

	@Override
	public void showError(int statusCode, String errorMessage) {
		dialog.dismiss();
		super.showError(statusCode, errorMessage);
	}

}
