/*
 * Downloads the update package named by the shared strategy's URL into external storage and
 * reports through the updater's handler. It sends message 3 with a 0 to 100 progress value, 4 with
 * the finished file, or 5 on any failure. It stores the server's content length in the strategy
 * and uses it both for progress and for the final completeness check.
 */
package torlatro.yongche.util;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class ApkDownloadTask implements Runnable {

	final UpdateDownloader updater;

	ApkDownloadTask(UpdateDownloader ud) {
		updater = ud;
	}

	@Override
	public void run() {

		URL url;
		HttpURLConnection conn;
		InputStream is = null;
		FileOutputStream fos = null;
		try {
			url = new URL(updater.strategy.getDownloadUrl());
			conn = (HttpURLConnection) url.openConnection();
			// Asking for identity encoding keeps the content length equal to the bytes actually
			// read, which the length check at the end relies on.
			conn.setRequestProperty("Accept-Encoding", "identity");
			conn.connect();
			// The content length is -1 when the server sends none, which makes scale 0 below and
			// ends the task with message 5.
			updater.strategy.apkFileSize = conn.getContentLength();
			// Bytes per percent: a 5,000,000 byte file gives a scale of 50,000, so after 1,000,000
			// bytes the progress is 20. Any size under 100 bytes also gives 0.
			final int scale = (int) (updater.strategy.getApkFileSize() / 100);
			DebugLog.info("mUpdateStrategy.apkFileSize:"
					+ updater.strategy.apkFileSize);
			if (scale <= 0) {
				updater.handler
						.sendEmptyMessage(5);
				return;
			}

			is = conn.getInputStream();
			// The name keeps its leading slash, so /files/app.apk gives /app.apk, which File
			// resolves as a child of the storage root.
			File file = new File(Environment.getExternalStorageDirectory(),
					url.getFile().substring(url.getFile().lastIndexOf("/")));

			fos = new FileOutputStream(file);
			int temp = 0;
			int total = 0;
			byte[] buffer = new byte[1024];
			// Clearing updater.downloading stops the loop early. The short file then fails the
			// length check and sends message 5.
			while (updater.downloading && (temp = is.read(buffer)) > 0) {
				total += temp;
				fos.write(buffer, 0, temp);
				int progress = total / scale;
				// A progress value is posted only when it differs from the bar's current value, so
				// repeated percents are not re-sent.
				if (progress != updater.progressBar.getProgress()) {
					updater.handler.obtainMessage(3,
							progress).sendToTarget();
				}
			}
			if (file.length() == updater.strategy.getApkFileSize()) {
				updater.handler.obtainMessage(
						4, file)
						.sendToTarget();
			} else {
				updater.handler
						.sendEmptyMessage(5);
			}

		} catch (IOException e) {
			UpdateDownloader.logFailure(e);
			updater.handler
					.sendEmptyMessage(5);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
				}
			}

		}
	}

}
