/*
 * Runs an UpdateDownloader for the given APK URL and description while the activity lives; a
 * static flag keeps a second copy from being launched until the first is destroyed.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.util.UpdateDownloader;

public class UpdateActivity extends BaseActivity {

	private UpdateDownloader updater;

	private static boolean showing = false;

	public static void start(Context ctx, String apkUrl, String desc) {
		if (!showing) {
			showing = true;
			Intent intent = new Intent(ctx, UpdateActivity.class);
			intent.putExtra("apkUrl", apkUrl);
			intent.putExtra("desc", desc);
			// Needed because ctx may be a context that is not an activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ctx.startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String apkUrl = getIntent().getStringExtra("apkUrl");
		String desc = getIntent().getStringExtra("desc");
		showing = true;
		updater = new UpdateDownloader(this, apkUrl, desc,
				new UpdateActivityCallback(this));
		updater.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		showing = false;
		// The flag is cleared so start can launch a new copy, and the downloader is stopped along
		// with the activity.
		updater.stop();
	}
}
