/*
 * Forwards a click on its view to the activity's toggleMorePopup, using the activity given at
 * construction.
 */
package torlatro.yongche.ui.near;

import android.view.View;

class MissedOrderRefreshClickListener implements View.OnClickListener {
	final NearOrderMapPatternActivity_ activity;

	MissedOrderRefreshClickListener(NearOrderMapPatternActivity_ a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.toggleMorePopup();
	}
}
