/*
 * When an animation ends, the home fragment re-applies its current condition through
 * applyCondition.
 */
package torlatro.yongche.ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class NewDriverAnimationEndListener extends AnimatorListenerAdapter {

	final NewDriverHomeFragment fragment;
	
	NewDriverAnimationEndListener(NewDriverHomeFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onAnimationEnd(Animator animation) {
		fragment.applyCondition();
	}
}
