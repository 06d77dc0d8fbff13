/*
 * Dialog button handler that asks the shared updater to show its error dialog and then dismisses
 * the dialog that was clicked.
 */
package torlatro.yongche.util;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {

	final UpdateDownloader updater;

	ConfirmClickListener(UpdateDownloader ud) {
		updater = ud;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		updater.showErrorDialog();
		dialog.dismiss();
	}

}
