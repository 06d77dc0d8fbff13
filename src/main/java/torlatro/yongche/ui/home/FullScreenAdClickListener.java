/*
 * Handles a click on the full-screen ad. It first picks the next screen: home if a location has
 * been chosen, city choice if not. If the ad's target is an http link, it opens that link on top
 * of the next screen and closes the ad.
 */
package torlatro.yongche.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.ui.comm.WebViewActivity;
import torlatro.yongche.util.Validator;

class FullScreenAdClickListener implements OnClickListener {
	final FullScreenAdActivity activity;

	FullScreenAdClickListener(FullScreenAdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent focusIntent = null;
		if (AppConfig2.isLocationChosen()) {
			focusIntent = HomeActivity_.createIntentBuilder(activity).get();
		} else {
			focusIntent = FirstChooseCityActivity_.createIntentBuilder(activity).get();
		}
		if (Validator.isHttpLink(activity.ad.getJumpTo())) {
			// The ad page opens over the next screen (home or city choice), so back leads there.
			if(activity.ad.getJumpType() == 1){
				android.support.v4.app.ActivityCompat.startActivities(activity, new Intent[] {focusIntent,
						WebViewActivity.intentFrom(activity).setUrl(activity.ad.getJumpTo()).get()});
			}else{
				Uri uri = Uri.parse(activity.ad.getJumpTo());
				android.support.v4.app.ActivityCompat.startActivities(activity, new Intent[] {focusIntent, new Intent(Intent.ACTION_VIEW, uri)});
			}
			// The countdown is cancelled before finishing. A non-http target leaves the ad showing
			// and its countdown running.
			activity.cancelCountdown();
			activity.finish();
		}
	}
}
