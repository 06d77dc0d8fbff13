/*
 * Holds the card view it was built for and forwards each click to backPicView on that view.
 */
package torlatro.yongche.ui.comm;

import android.view.View;

/**
 * Opens the back car picture in the image viewer.
 */
class BackPicClickListener implements View.OnClickListener {
	final DriverCardView_ view;

	BackPicClickListener(DriverCardView_ view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.backPicView();
	}
}
