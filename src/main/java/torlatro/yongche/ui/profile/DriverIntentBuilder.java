package torlatro.yongche.ui.profile;

import android.app.Fragment;
import android.content.Context;

/**
 * Builds the intent that opens DriverInfoActivity_.
 */
public class DriverIntentBuilder extends m.a.a.a.a_2 {

	private Fragment frameworkFragment;
	private android.support.v4.app.Fragment supportFragment;

	public DriverIntentBuilder(Context context) {
		super(context, DriverInfoActivity_.class);
	}

    @Override
	public void a(int requestCode) {
		// A support fragment is tried first, then a framework fragment; if neither is set, the
		// superclass starts the activity.
		if (supportFragment!= null) {
			supportFragment.startActivityForResult(b, requestCode);
		} else if (frameworkFragment != null) {
			frameworkFragment.startActivityForResult(b, requestCode);
		}
		else {
			super.a(requestCode);
		}
	}

}
