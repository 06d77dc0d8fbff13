/*
 * Counts down for a BoomView and, when time runs out, marks it stopped and then notifies its
 * completeListener if one is set; ticks do nothing.
 */
package torlatro.yongche.ui.view;

import android.os.CountDownTimer;

class BoomCountDownTimer extends CountDownTimer {
    final BoomView boom;

    BoomCountDownTimer(BoomView boom, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.boom = boom;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // The running flag is cleared before the listener runs, so code inside onComplete already
        // sees the boom as stopped.
        boom.running = false;

        if (boom.completeListener != null) {
            boom.completeListener.onComplete();
        }
    }
}
