/*
 * Builds the launch intent for the release-other-route screen. It carries no extras of its own.
 * For a result it prefers a support fragment, then a platform fragment, and otherwise starts from
 * the context.
 */
package torlatro.yongche.ui.route;

import android.app.Fragment;
import android.content.Context;

public class ReleaseOtherRouteIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public ReleaseOtherRouteIntentBuilder(Context context) {
		super(context, ReleaseOtherRouteActivity_.class);
	}

	@Override
	public void startForResult(int requestCode) {
		// A fragment launch routes the result to that fragment's onActivityResult.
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
