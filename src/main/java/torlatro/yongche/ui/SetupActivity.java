/*
 * Startup activity. It plays a splash animation and routes after 2000 ms, or routes at once when
 * SPushService.isRunning. Routing runs from startEntry to the splash screen or routeToHome, and
 * routeToHome picks the role switch screen, a full-screen ad, the home screen or the first city
 * choice. Each branch finishes the given activity. onCreate also starts the map engine, services
 * and WorkService tasks, and launches a thread that deletes expired orders.
 */
package torlatro.yongche.ui;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

import torlatro.yongche.MyApplication;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.database.AdCache;
import torlatro.yongche.model.Activity2;
import torlatro.yongche.service.SPushService;
import torlatro.yongche.service.WorkService_;
import torlatro.yongche.ui.comm.map.NaviEngineManager;
import torlatro.yongche.ui.home.FirstChooseCityActivity_;
import torlatro.yongche.ui.home.FullScreenAdActivity;
import torlatro.yongche.ui.home.HomeActivity_;
import torlatro.yongche.ui.home.SwitchHomeActivity_;
import torlatro.yongche.ui.splash.SplashActivity_;

public class SetupActivity extends BaseActivity {

	/**
	 * Set to this in onCreate. DelayedLaunchRunnable reads it.
	 */
	Activity hostActivity;

	/**
	 * If the splash is enabled, opens it and finishes. Otherwise it routes with ads allowed.
	 */
	public static void startEntry(Activity activity) {
		if (AppConfig2.isShowSplash()) {
			SplashActivity_.intentBuilder(activity).start();
			activity.finish();
		} else {
			routeToHome(activity, true);
		}
	}

	/**
	 * The display is recorded right after the ad screen is launched.
	 */
	private static void showFullScreenAd(Activity activity, Activity2 ad) {
		FullScreenAdActivity.start(activity, ad);
		AdCache.recordDisplay(activity, ad);
	}

	/**
	 * Checks run in order. With no role, the switch screen opens. With a role and an active ad,
	 * the ad is shown and the method returns. Otherwise it opens home if a location is chosen, or
	 * city selection if not.
	 */
	public static void routeToHome(Activity activity, boolean showAd) {
		if (!AppConfig2.hasRole()) {
			SwitchHomeActivity_.createIntent(activity).start();
			activity.finish();
		} else {
			if (showAd) {
				Activity2 ad = loadAd(activity);
				if (ad != null) {
					showFullScreenAd(activity, ad);
					activity.finish();
					return;
				}
			}

			if (AppConfig2.isLocationChosen()) {
				HomeActivity_.createIntentBuilder(activity).start();
			} else {
				FirstChooseCityActivity_.createIntentBuilder(activity).start();
			}

			activity.finish();
		}
	}

	private static Activity2 loadAd(Activity activity) {
		return AdCache.getActiveAd(activity);
	}

	private void startBackgroundInit() {
		new BackgroundInitThread(this).start();
	}
	
	private void updateOnlineConfig() {
		MobclickAgent.updateOnlineConfig(this);
	}

	private void initMap() {
		NaviEngineManager.getInstance().initEngine2(this, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setup);

		this.hostActivity = SetupActivity.this;
		// Only when the push service is not running are the frames animated and routing delayed.
		if (!SPushService.isRunning) {
			final AnimationDrawable frameAnimation = (AnimationDrawable) ((ImageView) findViewById(R.id.splashImg))
					.getDrawable();

			frameAnimation.start();

			// The Handler is created here on the main thread, so the runnable runs there after
			// 2000 ms.
			new Handler().postDelayed(new DelayedLaunchRunnable(this), 2000);
		} else {
			startEntry(hostActivity);
		}
		// These steps run in both branches. finish() inside startEntry does not end onCreate, so
		// they still run.
		initMap();
		MyApplication.refreshServices();
		WorkService_.builder(this).uploadCompetingApps().start();
		AppConfig2.setNotifyMessage(true);
		WorkService_.builder(this).initStartupData().start();
		WorkService_.builder(this).refreshStartupData().start();
		updateOnlineConfig();

		// Expired orders are deleted off the main thread.
		startBackgroundInit();
	}

}
