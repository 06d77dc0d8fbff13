/*
 * Finishes the handler's context, cast to Activity, when the dialog button is pressed.
 */
package torlatro.yongche.request;

import android.app.Activity;
import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {

	final ApiErrorHandler handler;

	FinishOnClickListener(ApiErrorHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		((Activity) handler.context).finish();
	}

}
