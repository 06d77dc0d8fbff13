/*
 * Dialog button handler that closes the clicked dialog first and then asks the shared updater to
 * start the download again.
 */
package torlatro.yongche.util;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {

	final UpdateDownloader updater;

	RetryClickListener(UpdateDownloader ud) {
		updater = ud;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		updater.retryDownload();
	}

}
