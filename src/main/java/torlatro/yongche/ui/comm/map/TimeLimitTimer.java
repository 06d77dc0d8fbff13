/*
 * Countdown whose ticks measure the time since the controller's lastUpdateTime; once that reaches
 * 300000 ms, each tick places the car marker again at lastPosition. Finishing does nothing.
 */
package torlatro.yongche.ui.comm.map;

import android.os.CountDownTimer;

import torlatro.yongche.util.DebugLog;

class TimeLimitTimer extends CountDownTimer {
    final MapOverlayController controller;

    TimeLimitTimer(MapOverlayController controller, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.controller = controller;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTick(long millisUntilFinished) {
        DebugLog.info("millisUntilFinished:" + millisUntilFinished);
        long time = System.currentTimeMillis() - controller.lastUpdateTime;
        // Integer division logs whole minutes; 450000 ms logs 7.
        DebugLog.info("limitTime:" + time / 60 / 1000);
        // 5 minutes since the last update
        if (time >= 300000L) {
            // The check runs on every tick, so while lastUpdateTime stays old the marker is placed
            // again on each tick.
            controller.placeCarMarker(controller.lastPosition);
        }
    }
}
