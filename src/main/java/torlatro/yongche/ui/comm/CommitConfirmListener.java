/*
 * Closes a confirmation dialog and finishes the commit activity with the stored message; `which`
 * is ignored, so every button of the dialog does the same.
 */
package torlatro.yongche.ui.comm;

import android.content.DialogInterface;

class CommitConfirmListener implements android.content.DialogInterface.OnClickListener{

	final LocalCommitActivity activity;
	final String message;

	CommitConfirmListener(LocalCommitActivity activity, String message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finishWithResult(message);
	}

}
