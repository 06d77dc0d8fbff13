/*
 * Animation listener for showing the detail panel. When the animation ends, it makes the sheet
 * visible, starts the sheet's animation, shows the arrow and clears the expand text's compound
 * drawables.
 */
package torlatro.yongche.ui.order;

import android.view.View;
import android.view.animation.Animation;

class ShowPanelAnimationListener implements Animation.AnimationListener {

	final DriverOrderDetailFragment	owner;

	ShowPanelAnimationListener(DriverOrderDetailFragment context) {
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
		owner.sheetView.setVisibility(View.VISIBLE);
		// The sheet is made visible first so that its animation plays on screen.
		owner.animateSheetIn();
		owner.arrowView.setVisibility(View.VISIBLE);
		owner.expandText.setCompoundDrawables(null, null, null, null);
	}

}
