/*
 * Animation listener for hiding the detail panel. When the animation ends, the animated view and
 * the sheet are both set to GONE, and start and repeat are ignored.
 */
package torlatro.yongche.ui.order;

import android.view.View;
import android.view.animation.Animation;

class HidePanelAnimationListener implements Animation.AnimationListener {
	final DriverOrderDetailFragment	owner;

	HidePanelAnimationListener(DriverOrderDetailFragment context) {
		owner = context;
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Hiding waits for the end so the views stay visible while the animation plays.
		owner.animatedView.setVisibility(View.GONE);
		owner.sheetView.setVisibility(View.GONE);
	}

}
