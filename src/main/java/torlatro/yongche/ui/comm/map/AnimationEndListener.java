/*
 * When the animation ends, re-enables child clipping on the picker's anchor, clears the anchor
 * view's animation, shows its default loading state, then asks the picker for the address at its
 * stored location.
 */
package torlatro.yongche.ui.comm.map;

import android.view.animation.Animation;

class AnimationEndListener extends AnimationListenerBase {
	

	AnimationEndListener(LocationPickerFragment locationPickerFragment) {
		super();
		owner = locationPickerFragment;
	}

	final LocationPickerFragment owner;

	@Override
	public void onAnimationEnd(Animation animation) {
		owner.anchor.setClipChildren(true);
		owner.anchor.getAnchorView().clearAnimation();
		owner.anchor.showDefaultLoading();
		// request to get address
		owner.requestAddress(owner.location.getLat(), owner.location.getLng());
	}
}
