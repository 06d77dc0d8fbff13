/*
 * Forwards a click on its view to the activity's backPressed, using the activity given at
 * construction.
 */
package torlatro.yongche.ui.near;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
	final NearOrderMapPatternActivity_ activity;

	ReloadClickListener(NearOrderMapPatternActivity_ a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.backPressed();
	}
}
