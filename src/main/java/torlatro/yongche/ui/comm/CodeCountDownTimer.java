/*
 * Runs the resend countdown for VerifyCodeFragmentBase. Each tick shows the whole seconds left on
 * the code button, and finishing unlocks the phone field and button again.
 */
package torlatro.yongche.ui.comm;

import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer {
    final VerifyCodeFragmentBase fragment;

    CodeCountDownTimer(VerifyCodeFragmentBase verifycodefragmentbase,
                       long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        fragment = verifycodefragmentbase;
    }

    @Override
    public void onFinish() {
        fragment.resetCodeButton();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59999 ms left shows as 59.
        fragment.setCountdownText((int) (millisUntilFinished / 1000L));
    }
}
