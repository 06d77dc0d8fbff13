/*
 * Builds the launch intent for the commute-route edit screen, with the session stored under the
 * "session" extra. For a result it prefers a support fragment, then a platform fragment, and
 * otherwise starts from the builder's context.
 */
package torlatro.yongche.ui.route;

import android.app.Fragment;
import android.content.Context;

import torlatro.yongche.session.CommuteSession;

public class EditCommuteRouteIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public EditCommuteRouteIntentBuilder(Context context) {
		super(context, EditCommuteRouteActivity_.class);
	}

	public EditCommuteRouteIntentBuilder session(CommuteSession session_) {
		return (EditCommuteRouteIntentBuilder) super.extra("session", session_);
	}

	@Override
	public void startForResult(int requestCode) {
		// Launching through a fragment sends the result to that fragment's onActivityResult, not
		// to its host activity.
		if (supportFragment != null) {
			supportFragment.startActivityForResult(intent, requestCode);
		} else {
			if (fragment != null) {
				fragment.startActivityForResult(intent, requestCode);
			} else {
				super.startForResult(requestCode);
			}
		}
	}

}
