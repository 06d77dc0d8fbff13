/*
 * Shows a cached full-screen ad image with a countdown, then routes to the home screen. start
 * passes the ad as a serializable extra, and onCreate reads it and calls showAd with the screen
 * size. If the cached image cannot be decoded, a background download is queued and the screen
 * routes home at once. Otherwise a timer counts down the ad's display seconds with one-second
 * ticks. finishAd cancels the timer before routing home.
 */
package torlatro.yongche.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import torlatro.yongche.R;
import torlatro.yongche.database.AdCache;
import torlatro.yongche.model.Activity2;
import torlatro.yongche.service.WorkService_;
import torlatro.yongche.ui.SetupActivity;
import torlatro.yongche.util.BitmapUtils;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.DebugLog;

public class FullScreenAdActivity extends Activity {

	private ImageView adImageView;
	
	/*
	 * 倒计时
	 */
	TextView countdownText;
	
	/*
	 * 倒计时对象
	 */
	private CountDownTimer countDownTimer;

	Activity2 ad;

	
	private View.OnClickListener adClickListener = new FullScreenAdClickListener(this);


	/**
	 * The timer is nulled after cancelling, so a second call does nothing.
	 */
	final void cancelCountdown() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	final void finishAd() {
		cancelCountdown();
		SetupActivity.routeToHome(this, false);
	}

	private void showAd(int width, int height) {
		countdownText.setText(ad.getDisplay() + "秒");
		File file = AdCache.getImageFile(this, ad.getImgUrl());
		Bitmap image = null;
		try {
			// Decoded to the screen size; a missing file is logged and leaves image null, which
			// takes the download branch below.
			image = BitmapUtils.decodeStream(new FileInputStream(file), width, height);
		} catch (FileNotFoundException e) {
			DebugLog.errorWithCause(e.getMessage(), e);
		}
		if (image == null) {
			WorkService_.builder(FullScreenAdActivity.this).downloadAdImage(ad).start();
			finishAd();
		} else {
			adImageView.setImageBitmap(CommonUtils.resizeBitmap(image, adImageView, width, height));
			adImageView.setOnClickListener(adClickListener);

			// The display time is in seconds and the timer takes milliseconds; e.g. display 5
			// gives 5000 ms, with a tick every 1000 ms.
			countDownTimer = new AdCountDownTimer(FullScreenAdActivity.this, ad.getDisplay() * 1000, 1000L);
			countDownTimer.start();
		}
	}

	/**
	 * Overridden with an empty body, so the back key cannot leave the ad screen.
	 */
	@Override
	public void onBackPressed() {
	}

	public static void start(Context context, Activity2 session) {
		Intent intent = new Intent(context, FullScreenAdActivity.class);
		intent.putExtra("ad", session);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fullscreen_ad);

		adImageView = (ImageView) findViewById(R.id.ivAdImage);
		countdownText = (TextView) findViewById(R.id.tvCountdownText);
		
		ad = (Activity2) getIntent().getSerializableExtra("ad");
		showAd(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
	}
}
