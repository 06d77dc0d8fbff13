/*
 * Reacts to the verify-code form. When the code is verified, the hotline label is shown. When a
 * code is requested or sent, the label is hidden again.
 */
package torlatro.yongche.ui.user.login;

import torlatro.yongche.ui.comm.VerifyCodeListener;

class ResetPasswordStep1Listener implements VerifyCodeListener {

    final ResetPasswordStep1Activity activity;

    ResetPasswordStep1Listener(ResetPasswordStep1Activity resetpasswordstep1activity) {
        activity = resetpasswordstep1activity;
    }

    @Override
    public void onVerified() {
        // 0 is View.VISIBLE and 8 is View.GONE. They are passed straight to the label through
        // setLabelVisibility.
        activity.setLabelVisibility(0);
    }

    @Override
    public void onCodeSent() {
        activity.setLabelVisibility(8);
    }

    @Override
    public void onCodeRequested() {
        activity.setLabelVisibility(8);
    }
}
