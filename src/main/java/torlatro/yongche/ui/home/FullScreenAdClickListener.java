package torlatro.yongche.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

import torlatro.yongche.config.AppConfig2;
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
			if(activity.ad.getJumpType() == 1){
				android.support.v4.app.ActivityCompat.startActivities(activity, new Intent[] {});
			}else{
				Uri uri = Uri.parse(activity.ad.getJumpTo());
				android.support.v4.app.ActivityCompat.startActivities(activity, new Intent[] {});
			}
			activity.cancelCountdown();
			activity.finish();
		}
	}
}
