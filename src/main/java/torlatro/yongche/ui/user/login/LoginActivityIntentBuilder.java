/*
 * Builds the Intent that opens the login activity, with an optional callbackClass extra.
 * startForResult launches through the support fragment when one is stored, then through the native
 * fragment, and otherwise through the base builder's context, so the result returns to whichever
 * of these started it.
 */
package torlatro.yongche.ui.user.login;

import android.app.Fragment;
import android.content.Context;

public class LoginActivityIntentBuilder extends
		org.androidannotations.api.builder.ActivityIntentBuilder {
	private Fragment nativeFragment;
	private android.support.v4.app.Fragment supportFragment;

	public LoginActivityIntentBuilder(Context context) {
		super(context, LoginActivity_.class);
	}

	public LoginActivityIntentBuilder setCallbackClass(
			Class callbackClass) {
		return ((LoginActivityIntentBuilder) super.extra(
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
