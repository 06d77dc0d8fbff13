/*
 * Click listener for the back button that moves the WebView one step back in its history.
 */
package torlatro.yongche.ui.pay;

import android.view.View;

class YeepayBackListener implements View.OnClickListener {

	final YeepayActivity_ activity;

	YeepayBackListener(YeepayActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.goBack();
	}

}
