/*
 * Update dialog: it shows the update's title and text, starts the download service on confirm,
 * follows its progress through EventBus DownloadEvents and offers install once the APK file
 * arrives. When updateInfo.isVisible() is true, the dialog stays up through the download, hides
 * cancel and ignores back; otherwise starting the download closes it. UpdateDialogActivity_ fills
 * the views and updateInfo before showUpdatePrompt first runs.
 */
package torlatro.yongche.ui.comm;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import de.greenrobot.event.EventBus;
import torlatro.yongche.event.DownloadEvent;
import torlatro.yongche.model.Advert;
import torlatro.yongche.service.DownloadServiceBuilder;
import torlatro.yongche.service.DownloadService_;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.DebugLog;

public class UpdateDialogActivity extends BaseActivity {

	TextView title;
	TextView text;
	ProgressBar progress;
	TextView progressText;
	View progressLayout;
	View cancel;
	TextView confirm;

	Advert updateInfo;

	private File apkFile = null;

	private void updateProgress(int value) {
		// Progress is drawn only while the dialog stays open during the download; e.g. 42 shows as
		// 已下载(42%).
		if (updateInfo == null || !updateInfo.isVisible()) {
			return;
		}
		progress.setProgress(value);
		progressText.setText("已下载(" + value + "%)");
	}

	private void showDownloading() {

		progress.setProgress(0);
		progressText.setText("开始下载");
		text.setVisibility(View.GONE);
		progressLayout.setVisibility(View.VISIBLE);
		confirm.setText("正在下载...");
		confirm.setEnabled(false);
		title.setText("正在更新");
	}

	private void showInstall() {

		if (updateInfo.isVisible()) {
			confirm.setText("点击安装");
			confirm.setEnabled(true);
		}

	}

	/**
	 * Also resets the dialog after a failed download; without update info there is nothing to
	 * show, so the activity closes.
	 */
	void showUpdatePrompt() {
		if (updateInfo == null) {
			finish();
		} else {
			progressLayout.setVisibility(View.GONE);

			title.setText(updateInfo.getTitle());
			confirm.setText("立即升级");
			// replaceAll turns literal backslash-r backslash-n text into real line breaks. The
			// update info (WorkService.checkVersionUpdate) carries the text in the description
			// and no size; its click URL is the APK's address.
			String desc = updateInfo.getDescription() == null ? "" : updateInfo.getDescription();
			String s = desc.replaceAll("\\\\r\\\\n", "\r\n");
			text.setText(s);
			text.setVisibility(View.VISIBLE);
			cancel.setVisibility(updateInfo.isVisible() ? View.GONE
					: View.VISIBLE);

		}
	}

	void cancelUpdate() {
		finish();
	}

	void onActionClick() {
		if (updateInfo != null) {
			// A finished download is installed directly; otherwise any running download is stopped
			// before a new one starts with the update info as its extra.
			if (apkFile != null && apkFile.exists()) {
				CommonUtils.installApk(this, apkFile);
			} else {
				DownloadService_.builder(this).stop();
				Toast.makeText(this, "开始下载...", Toast.LENGTH_LONG).show();
				((DownloadServiceBuilder) DownloadService_.builder(this)
						.extra("51_extra_data", updateInfo))
						.start();
				if (updateInfo.isVisible()) {
					showDownloading();
				} else {
					finish();
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back is ignored while there is no update info or the dialog must stay up.
		if (updateInfo == null || updateInfo.isVisible()) {
			return;
		}

		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Priority 100 for DownloadEvent delivery; unregistered in onDestroy.
		EventBus.getDefault().register(this, 100);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	public void onEventMainThread(DownloadEvent event) {
		DebugLog.info("onEventMainThread:" + event);
		if (event != null) {
			// Type 1 is progress, 2 a finished file, 3 a failure. Failure re-enables confirm and
			// returns to the prompt, and because apkFile is still null, the next confirm downloads
			// again.
			switch (event.getType()) {
			case 1:
				updateProgress(event.getProgress());
				break;
			case 2:
				DebugLog.info("下载成功。。。。" + event.getFile());
				apkFile = event.getFile();
				showInstall();
				break;
			case 3:
				DebugLog.info("下载失败");
				confirm.setEnabled(true);
				showUpdatePrompt();
				break;
			}
		}

	}
}
