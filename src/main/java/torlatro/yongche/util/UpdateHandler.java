/*
 * Delivers the update flow's messages on the thread that created it and turns each code into an
 * updater call. Code 1 passes a text to the callback, 2 starts the download, 3 sets the progress,
 * 4 handles the finished file and 5 shows the error dialog.
 */
package torlatro.yongche.util;

import android.os.Handler;
import android.os.Message;

import java.io.File;

class UpdateHandler extends Handler {

	UpdateDownloader updater;

	/**
	 * The no-argument Handler constructor binds to the current thread's Looper, so this object
	 * must be created on a thread that has one.
	 */
	public UpdateHandler(UpdateDownloader ud) {
		updater = ud;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			updater.callback.onResult((String) msg.obj);
			break;
		case 2:
			updater.startDownload();
			break;
		case 3:
			updater.updateProgress((Integer) msg.obj);
			break;
		case 4:
			updater.onDownloaded((File) msg.obj);
			break;
		case 5:
			updater.showErrorDialog();
			break;
		default:
			break;
		}
	}

}
