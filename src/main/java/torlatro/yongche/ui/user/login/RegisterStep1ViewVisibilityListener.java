/*
 * Drives the skip control from verification-code events. The control becomes visible only once the
 * code is verified, and it is hidden again whenever a code is requested or sent.
 */
package torlatro.yongche.ui.user.login;

import android.view.View;

import torlatro.yongche.ui.comm.VerifyCodeListener;

class RegisterStep1ViewVisibilityListener implements VerifyCodeListener{
	final RegisterStep1Activity activity;
	RegisterStep1ViewVisibilityListener(RegisterStep1Activity activity){
		this.activity = activity;
	}

	@Override
	public void onVerified() {
		activity.setSkipVisibility(View.VISIBLE);
	}

	@Override
	public void onCodeSent() {
		activity.setSkipVisibility(View.GONE);
	}
	
	@Override
	public void onCodeRequested() {
		activity.setSkipVisibility(View.GONE);
	}
}
