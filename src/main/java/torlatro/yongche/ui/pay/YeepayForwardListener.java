/*
 * Click listener for the forward button that moves the WebView one step forward in its history.
 */
package torlatro.yongche.ui.pay;

import android.view.View;

class YeepayForwardListener implements View.OnClickListener {

	final YeepayActivity_ activity;

	YeepayForwardListener(YeepayActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.goForward();
	}

}
