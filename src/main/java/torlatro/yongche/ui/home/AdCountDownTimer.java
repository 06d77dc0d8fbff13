/*
 * Shows an ad countdown in the owning activity's countdown text on each tick, and asks the
 * activity to end the ad when time runs out.
 */
package torlatro.yongche.ui.home;

import android.os.CountDownTimer;

class AdCountDownTimer extends CountDownTimer {
    final FullScreenAdActivity activity;

    AdCountDownTimer(FullScreenAdActivity fullScreenAdActivity, long l, long l1) {
        super(l, l1);
        activity = fullScreenAdActivity;
    }

    public void onFinish() {
        activity.finishAd();
    }

    public void onTick(long l) {
        // Integer division drops the fraction, so 4999 ms left shows 4.
        int i = (int) (l / 1000L);
        activity.countdownText.setText((new StringBuilder()).append(i).append("\u79D2").toString());
    }
}
