/*
 * On click, opens WebViewActivity at the stored url with a fixed title, started from the
 * DriverInfoActivity.
 */
package torlatro.yongche.ui.profile;

import android.view.View;

import torlatro.yongche.ui.comm.WebViewActivity;

class WebViewClickListener implements View.OnClickListener {

	final DriverInfoActivity activity;
	final String url;

	WebViewClickListener(DriverInfoActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(View view) {
		WebViewActivity.intentFrom(activity).setTitle("快速审核通道").setUrl(url).start();
	}
}
