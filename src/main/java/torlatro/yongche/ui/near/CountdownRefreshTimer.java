/*
 * CountDownTimer that calls the activity's startWorkService on every tick, so the work service is
 * started again about once per countDownInterval until millisInFuture runs out; finishing does
 * nothing.
 */
package torlatro.yongche.ui.near;

import android.os.CountDownTimer;

class CountdownRefreshTimer extends CountDownTimer {
	final NearOrderMapPatternActivity activity;

	CountdownRefreshTimer(final NearOrderMapPatternActivity a,
			long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = a;
	}

	@Override
	public void onFinish() {
	}

	@Override
	public void onTick(long duration) {
		activity.startWorkService();
	}
}
