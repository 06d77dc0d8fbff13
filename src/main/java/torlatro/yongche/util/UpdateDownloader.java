/*
 * Runs an app update in two background steps that report back to this object through
 * UpdateHandler. start sets downloading and runs StrategyFetchTask; startDownload shows a progress
 * dialog and runs ApkDownloadTask. The tasks and handler call the package-private methods, which
 * touch dialogs and views, so those calls have to reach the main thread. stop clears pending
 * handler messages and closes both dialogs; downloading is volatile so its value is seen across
 * the main thread and task threads.
 */
package torlatro.yongche.util;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

import java.io.File;
import java.io.IOException;

/**
 * Downloads the new APK named by the server and installs it, showing the progress in a dialog.
 * The work runs in ApkDownloadTask/StrategyFetchTask and reports back through UpdateHandler.
 */
public class UpdateDownloader {

	final Context context;

	final String apkUrl;

	final String desc;

	final MessageCallback callback;

	final UpdateHandler handler;

	UpdateStrategy strategy;

	ProgressBar progressBar;

	volatile boolean downloading;

	private AlertDialog progressDialog;

	private AlertDialog errorDialog;

	public UpdateDownloader(Context context, String apkUrl, String desc, MessageCallback callback) {
		this.context = context;
		this.apkUrl = apkUrl;
		this.desc = desc;
		this.callback = callback;
		this.handler = new UpdateHandler(this);
	}

	public void start() {
		downloading = true;
		TaskExecutor.execute(new StrategyFetchTask(this));
	}

	public void stop() {
		downloading = false;
		// A null token removes every pending callback and message, so a progress update queued
		// before stop never reaches a dismissed dialog.
		handler.removeCallbacksAndMessages(null);
		dismiss(progressDialog);
		dismiss(errorDialog);
	}

	/**
	 * The strategy of the update the server asked for, or null when it named no APK.
	 */
	UpdateStrategy fetchStrategy() {
		// A null, empty or blank URL such as "  " means there is no update and gives null;
		// otherwise surrounding spaces are trimmed.
		if (apkUrl == null || apkUrl.trim().length() == 0) {
			return null;
		}
		UpdateStrategy s = new UpdateStrategy();
		s.downloadUrl = apkUrl.trim();
		return s;
	}

	void startDownload() {
		downloading = true;
		// A new bar and dialog on every call, so a retry from the error dialog gets a fresh
		// progress dialog. With setMax(100), progress is a percentage from 0 to 100.
		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		progressBar.setMax(100);
		progressDialog = new AlertDialog.Builder(context).setTitle("正在下载新版本")
				.setMessage(desc).setView(progressBar).setCancelable(false)
				.setNegativeButton("取消", new ConfirmClickListener(this)).show();
		TaskExecutor.execute(new ApkDownloadTask(this));
	}

	void updateProgress(int progress) {
		// startDownload must have run first, since it is what creates progressBar.
		progressBar.setProgress(progress);
	}

	void onDownloaded(File file) {
		downloading = false;
		dismiss(progressDialog);
		// The progress dialog is closed before the installer is opened, and the callback is told
		// only after the install has been handed off.
		CommonUtils.installApk(context, file);
		callback.onResult("下载完成");
	}

	/**
	 * Ends the download and offers to try again.
	 */
	void showErrorDialog() {
		downloading = false;
		dismiss(progressDialog);
		errorDialog = new AlertDialog.Builder(context).setMessage("下载失败")
				.setPositiveButton("重试", new RetryClickListener(this))
				.setNegativeButton("取消", new DismissClickListener(this)).show();
	}

	void retryDownload() {
		startDownload();
	}

	static void logFailure(IOException e) {
		DebugLog.errorWithCause(e.getMessage(), e);
	}

	private static void dismiss(AlertDialog dialog) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
