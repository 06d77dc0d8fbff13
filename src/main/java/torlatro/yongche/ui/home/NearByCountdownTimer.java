/*
 * Calls the nearby fragment's refreshOrderStatus on every tick. onFinish does nothing, so
 * refreshing stops once the time runs out.
 */
package torlatro.yongche.ui.home;

import android.os.CountDownTimer;

class NearByCountdownTimer extends CountDownTimer {
	final NearByListFragment fragment;

	NearByCountdownTimer(NearByListFragment fragment,
			long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.fragment = fragment;
	}

	@Override
	public void onFinish() {

	}

	@Override
	public void onTick(long millisUntilFinished) {
		fragment.refreshOrderStatus();
	}
}
