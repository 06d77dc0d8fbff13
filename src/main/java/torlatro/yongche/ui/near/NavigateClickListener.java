/*
 * Forwards a click on its view to the activity's resetOrder, using the activity given at
 * construction.
 */
package torlatro.yongche.ui.near;

import android.view.View;

class NavigateClickListener implements View.OnClickListener {
	final NearOrderMapPatternActivity_ activity;

	NavigateClickListener(NearOrderMapPatternActivity_ a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.resetOrder();
	}
}
