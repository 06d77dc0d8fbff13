/*
 * Click listener for the loading icon: stops a page that is loading, otherwise reloads it.
 */
package torlatro.yongche.ui.pay;

import android.view.View;

class YeepayRefreshListener implements View.OnClickListener {

	final YeepayActivity_ activity;

	YeepayRefreshListener(YeepayActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.stopOrReload();
	}

}
