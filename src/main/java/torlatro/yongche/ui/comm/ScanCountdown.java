/*
 * A CountDownTimer that drives radar redraws: every interval it invalidates the view, and at the
 * end it invalidates once more and runs the optional callback.
 */
package torlatro.yongche.ui.comm;

import android.os.CountDownTimer;

/**
 * Redraws the radar while the scan fades in and runs onTimeUp when the time is up.
 */
class ScanCountdown extends CountDownTimer {
    final RadarView view;
    final Runnable onTimeUp;

    ScanCountdown(RadarView view, long millisInFuture, long countDownInterval, Runnable onTimeUp) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.onTimeUp = onTimeUp;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.invalidate();
    }

    @Override
    public void onFinish() {
        // The last invalidate draws the final frame before onTimeUp runs; onTimeUp may be null.
        view.invalidate();
        if (onTimeUp != null) {
            onTimeUp.run();
        }
    }
}
