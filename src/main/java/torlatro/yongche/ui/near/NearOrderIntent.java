/*
 * Intent builder that starts the near-order map activity. When starting for a result it uses the
 * support fragment if set, otherwise the platform fragment, otherwise the builder's context.
 */
package torlatro.yongche.ui.near;

import android.app.Fragment;
import android.content.Context;

public class NearOrderIntent extends org.androidannotations.api.builder.ActivityIntentBuilder {
	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public NearOrderIntent(Context context) {
		super(context, NearOrderMapPatternActivity_.class);
	}

	/**
	 * The support fragment is checked first, so if both fragments were set the result goes to the
	 * support fragment.
	 */
	@Override
	public void startForResult(int requestCode) {

		if (supportFragment != null) {
			supportFragment.startActivityForResult(intent, requestCode);
		} else if (fragment != null) {
			fragment.startActivityForResult(intent, requestCode);
		} else {
			super.startForResult(requestCode);
		}
	}

}
