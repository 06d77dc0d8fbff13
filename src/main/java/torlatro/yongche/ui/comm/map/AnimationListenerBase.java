/*
 * An empty adapter for animation callbacks; a subclass overrides only the callbacks it needs.
 */
package torlatro.yongche.ui.comm.map;

import android.view.animation.Animation;

/**
 * An Animation.AnimationListener whose callbacks do nothing, so a subclass overrides only the one
 * it needs.
 */
public class AnimationListenerBase implements Animation.AnimationListener {

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
