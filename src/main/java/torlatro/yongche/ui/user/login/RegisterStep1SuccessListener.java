/*
 * On a successful step-one response, which carries no body, closes the progress dialog and moves
 * the activity on to step two.
 */
package torlatro.yongche.ui.user.login;

import com.android.volley.Response;

class RegisterStep1SuccessListener implements
		Response.Listener<Void> {
	final RegisterStep1Activity activity;

	RegisterStep1SuccessListener(
			RegisterStep1Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Void v) {
		activity.dismissProgress();
		activity.goToStep2();
	}

}
