/*
 * Builds the Intent that opens the registration step-one activity, with an optional callbackClass
 * extra. It can be built from a context or from a support fragment. startForResult launches
 * through a stored support fragment first, then a native fragment, and otherwise through the base
 * builder.
 */
package torlatro.yongche.ui.user.login;

import android.app.Fragment;
import android.content.Context;

public class RegisterStep1IntentBuilder extends
		org.androidannotations.api.builder.ActivityIntentBuilder {
	private Fragment nativeFragment;
	private android.support.v4.app.Fragment supportFragment;

	public RegisterStep1IntentBuilder(Context context) {
		super(context, RegisterStep1Activity_.class);
	}

	/**
	 * Uses the fragment's host activity as the context and keeps the fragment, so startForResult
	 * delivers the result to the fragment's onActivityResult rather than the activity's.
	 */
	public RegisterStep1IntentBuilder(
			android.support.v4.app.Fragment fragment) {
		super(fragment.getActivity(),
				RegisterStep1Activity_.class);
		supportFragment = fragment;
	}

	public RegisterStep1IntentBuilder setCallbackClass(
			Class callbackClass) {
		return ((RegisterStep1IntentBuilder) super.extra(
				"callbackClass", callbackClass));
	}

	@Override
	public void startForResult(int requestCode) {
		if (supportFragment != null) {
			supportFragment.startActivityForResult(
					intent, requestCode);
		} else if (nativeFragment != null) {
			nativeFragment.startActivityForResult(intent,
					requestCode);
		} else {
			super.startForResult(requestCode);
		}

	}
}
