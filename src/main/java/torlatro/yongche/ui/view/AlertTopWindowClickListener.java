/*
 * Reacts to any click by calling dismiss on the callback of the AlertTopWindow it was built with,
 * ignoring the clicked view.
 */
package torlatro.yongche.ui.view;

import android.view.View;

class AlertTopWindowClickListener implements View.OnClickListener {
	final AlertTopWindow window;

	AlertTopWindowClickListener(AlertTopWindow window) {
		this.window = window;
	}

	@Override
	public void onClick(View view) {
		window.callback.dismiss();
	}
}
