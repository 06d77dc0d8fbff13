/*
 * Copies each page title into the activity title, replacing the default from setDefaultTitle; the
 * custom-view overrides only defer to WebChromeClient.
 */
package torlatro.yongche.ui.pay;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class YeepayChromeClient extends WebChromeClient {

	final YeepayActivity activity;

	YeepayChromeClient(YeepayActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onHideCustomView() {
		super.onHideCustomView();
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		activity.setTitle(title);
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		super.onShowCustomView(view, callback);
	}

}
