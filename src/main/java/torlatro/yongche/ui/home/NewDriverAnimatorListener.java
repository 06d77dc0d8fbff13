/*
 * At the end of the switch animation, the app role is flipped between driver and passenger. A
 * BoolHolder(true) event is then posted on the default EventBus.
 */
package torlatro.yongche.ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import de.greenrobot.event.EventBus;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.event.BoolHolder;

class NewDriverAnimatorListener extends AnimatorListenerAdapter {
	final NewDriverHomeFragment fragment;

	NewDriverAnimatorListener(NewDriverHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// The new role is the opposite of the one stored now, so each completed animation toggles
		// it once.
		if (AppConfig2.isDriver()) {
			AppConfig2.setPassengerRole();
		} else {
			AppConfig2.setDriverRole();
		}
		EventBus.getDefault().post(new BoolHolder(true));
	}

}
