/*
 * Builds the intent that opens UserInfoActivity_ with userNick, userId and role extras; each
 * setter returns this builder for chaining. startForResult launches from a support fragment first,
 * then from a framework fragment given to the constructor, and otherwise from the base builder's
 * context.
 */
package torlatro.yongche.ui.profile;

import android.content.Context;
import android.support.v4.app.Fragment;

public class UserInfoIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {

	private Fragment supportFragment;
	private android.app.Fragment frameworkFragment;

	public UserInfoIntentBuilder(android.app.Fragment fragment) {
		// The context comes from the fragment's activity, so the fragment must already be
		// attached.
		super(fragment.getActivity(), UserInfoActivity_.class);
		frameworkFragment = fragment;
	}

	public UserInfoIntentBuilder(Context context) {
		super(context, UserInfoActivity_.class);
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

	public UserInfoIntentBuilder setUserNick(String userNick) {
		return (UserInfoIntentBuilder) super.extra("userNick", userNick);
	}

	public UserInfoIntentBuilder setUserId(int userId) {
		return (UserInfoIntentBuilder) super.extra("userId", userId);
	}

	public UserInfoIntentBuilder setRole(int role) {
		return (UserInfoIntentBuilder) super.extra("role", role);
	}
}
