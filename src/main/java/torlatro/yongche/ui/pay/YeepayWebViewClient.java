/*
 * Keeps the activity's loading flag, icon and progress indicator in step with page loads, and
 * watches navigation for the payment callback address.
 */
package torlatro.yongche.ui.pay;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.util.DebugLog;

class YeepayWebViewClient extends WebViewClient {

	final YeepayActivity activity;

	YeepayWebViewClient(YeepayActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.loadingIcon.setImageResource(R.drawable.ic_action_refresh);
		activity.loading = false;
		activity.setProgressBarIndeterminateVisibility(false);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		activity.setProgressBarIndeterminateVisibility(true);
		activity.loadingIcon.setImageResource(R.drawable.ic_action_cancel);
		activity.loading = true;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		DebugLog.info("yeepay url=" + url);
		activity.currentUrl = url;
		if (url.startsWith(AppConfig.fyeepayCallbackUrl)) {
			view.stopLoading();
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else {
			view.loadUrl(url);
		}
		return true;
	}

}
