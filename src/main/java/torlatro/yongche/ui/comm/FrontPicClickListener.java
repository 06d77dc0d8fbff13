/*
 * Passes a tap straight to the card view's frontPicView and keeps no state of its own.
 */
package torlatro.yongche.ui.comm;

import android.view.View;

/**
 * Opens the front car picture in the image viewer.
 */
class FrontPicClickListener implements View.OnClickListener {
	final DriverCardView_ view;

	FrontPicClickListener(DriverCardView_ view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.frontPicView();
	}
}
