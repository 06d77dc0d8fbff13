package torlatro.yongche.ui.route;

import android.app.Fragment;
import android.content.Context;

public class ReleaseOtherRouteIntentBuilder extends m.a.a.a.a_2 {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	/**
	 * The target is ReleaseOtherRouteActivity_, the subclass that carries the click listeners and
	 * background task.
	 */
	public ReleaseOtherRouteIntentBuilder(Context context) {
		super(context, ReleaseOtherRouteActivity_.class);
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
