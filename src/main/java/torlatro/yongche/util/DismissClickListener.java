/*
 * Dialog button handler that only closes the clicked dialog and does nothing else.
 */
package torlatro.yongche.util;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

	final UpdateDownloader updater;

	DismissClickListener(UpdateDownloader ud) {
		updater = ud;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
