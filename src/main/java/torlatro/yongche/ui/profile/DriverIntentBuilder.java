/*
 * Builds the intent that opens DriverInfoActivity_. startForResult launches it from whichever host
 * is set: a support fragment first, then a framework fragment, and otherwise the base builder's
 * context.
 */
package torlatro.yongche.ui.profile;

import android.app.Fragment;
import android.content.Context;

public class DriverIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {

	private Fragment frameworkFragment;
	private android.support.v4.app.Fragment supportFragment;

	public DriverIntentBuilder(Context context) {
		super(context, DriverInfoActivity_.class);
	}

    @Override
	public void startForResult(int requestCode) {
		if (supportFragment!= null) {
			supportFragment.startActivityForResult(intent, requestCode);
		} else if (frameworkFragment != null) {
			frameworkFragment.startActivityForResult(intent, requestCode);
		}
		else {
			super.startForResult(requestCode);
		}
	}

}
