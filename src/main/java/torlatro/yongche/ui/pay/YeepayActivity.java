/*
 * Hosts the Yeepay payment page in a WebView with JavaScript enabled, with back, forward and a
 * stop/reload icon. Fields are package-visible because YeepayActivity_ fills url, webView and
 * loadingIcon, and the clients and listeners here read or write them. initViews needs webView and
 * url already set.
 */
package torlatro.yongche.ui.pay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;

import torlatro.yongche.ui.BaseActivity;

public class YeepayActivity extends BaseActivity {

	String url;

	WebView webView;

	ImageView loadingIcon;

	String currentUrl;
	
	// true while a page is loading: the icon then stops loading instead of reloading
	boolean loading = true;

	void stopOrReload() {
		if (loading) {
			webView.stopLoading();
		} else {
			webView.reload();
		}
	}

	void goBack() {
		webView.goBack();
	}

	void goForward() {
		webView.goForward();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content view is set, so this precedes
		// super.onCreate; YeepayWebViewClient toggles this indeterminate progress.
		getWindow().requestFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar's home item behaves like the back key.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	void initViews() {

		setDefaultTitle();

		setupWebView();

	}

	private void setDefaultTitle() {
		setTitle("易宝支付");
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void setupWebView() {

		webView.getSettings().setJavaScriptEnabled(true);

		webView.setWebViewClient(new YeepayWebViewClient(this));

		webView.setWebChromeClient(new YeepayChromeClient(this));

		webView.loadUrl(url);
	}

}
