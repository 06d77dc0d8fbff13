/*
 * Forwards a click on its view to the activity's showRejectDialog, using the activity given at
 * construction.
 */
package torlatro.yongche.ui.near;

import android.view.View;

class CallDriverClickListener implements View.OnClickListener {
	final NearOrderMapPatternActivity_ activity;

	CallDriverClickListener(NearOrderMapPatternActivity_ a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.showRejectDialog();
	}
}
