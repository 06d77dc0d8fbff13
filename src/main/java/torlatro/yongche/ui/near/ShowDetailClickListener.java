/*
 * Forwards a click on its view to the activity's openOrderDetail, using the activity given at
 * construction.
 */
package torlatro.yongche.ui.near;

import android.view.View;

class ShowDetailClickListener implements View.OnClickListener {
	final NearOrderMapPatternActivity_ activity;

	ShowDetailClickListener(NearOrderMapPatternActivity_ a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.openOrderDetail();
	}
}
