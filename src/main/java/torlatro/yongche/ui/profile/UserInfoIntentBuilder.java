package torlatro.yongche.ui.profile;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Builds the intent that opens UserInfoActivity_; the setters add extras under the keys userNick,
 * userId and role.
 */
public class UserInfoIntentBuilder extends m.a.a.a.a_2 {

	private Fragment supportFragment;
	private android.app.Fragment frameworkFragment;

	public UserInfoIntentBuilder(android.app.Fragment fragment) {
		super(fragment.getActivity(), UserInfoActivity_.class);
		frameworkFragment = fragment;
	}

	public UserInfoIntentBuilder(Context context) {
		super(context, UserInfoActivity_.class);
	}

	@Override
	public void a(int requestCode) {
		// A support fragment is tried first, then a framework fragment, so the result returns to
		// that fragment. With neither, the superclass starts the activity from the context.
		if (supportFragment!= null) {
			supportFragment.startActivityForResult(b, requestCode);
		} else if (frameworkFragment != null) {
			frameworkFragment.startActivityForResult(b, requestCode);
		}
		else {
			super.a(requestCode);
		}
	}

	public UserInfoIntentBuilder setUserNick(String userNick) {
		return (UserInfoIntentBuilder) super.a("userNick", userNick);
	}

	public UserInfoIntentBuilder setUserId(int userId) {
		return (UserInfoIntentBuilder) super.a("userId", userId);
	}

	public UserInfoIntentBuilder setRole(int role) {
		return (UserInfoIntentBuilder) super.a("role", role);
	}
}
