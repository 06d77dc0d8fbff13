/*
 * On click, opens ImageActivity with the remote url and the activity's tempAvatarUri. The Uri is
 * read at click time, so an avatar saved later is picked up.
 */
package torlatro.yongche.ui.profile;

import android.view.View;

import torlatro.yongche.ui.comm.ImageActivity;

class ImageClickListener implements View.OnClickListener {
	final UserInfoActivity activity;
	final String url;

	ImageClickListener(UserInfoActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(View view) {
		ImageActivity.start(activity, url, activity.tempAvatarUri);
	}
}
