package torlatro.yongche.ui.route;

import android.app.Fragment;
import android.content.Context;

import torlatro.yongche.session.CommuteSession;

public class EditCommuteRouteIntentBuilder extends m.a.a.a.a_2 {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public EditCommuteRouteIntentBuilder(Context context) {
		super(context, EditCommuteRouteActivity_.class);
	}

	/**
	 * The key "session" must match the one the launched activity reads its session from.
	 */
	public EditCommuteRouteIntentBuilder session(CommuteSession session_) {
		return (EditCommuteRouteIntentBuilder) super.a("session", session_);
	}

	@Override
	public void a(int requestCode) {
		if (supportFragment != null) {
			supportFragment.startActivityForResult(b, requestCode);
		} else {
			if (fragment != null) {
				fragment.startActivityForResult(b, requestCode);
			} else {
				super.a(requestCode);
			}
		}
	}

}
