/*
 * On a successful step-two submission, closes the progress dialog, records the returned user as
 * logged in through the application, and opens the callback activity class that the registration
 * flow was given.
 */
package torlatro.yongche.ui.user.login;

import com.android.volley.Response;

import torlatro.yongche.MyApplication;
import torlatro.yongche.model.User;

class RegisterStep2SubmitListener implements
		Response.Listener<User> {
	final RegisterStep2Activity activity;

	RegisterStep2SubmitListener(
			RegisterStep2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(User userInfo) {
		activity.dismissProgress();
		MyApplication.getInstance().onLoginSuccess(
				userInfo);
		MyApplication.startActivity(activity,
				activity.callbackClass);
	}

}
