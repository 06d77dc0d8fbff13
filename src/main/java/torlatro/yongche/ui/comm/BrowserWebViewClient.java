package torlatro.yongche.ui.comm;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import torlatro.yongche.util.DebugLog;

/**
 * The WebViewClient for the browser. Handles page navigation and URL
 * schemes.
 * 
 */
public class BrowserWebViewClient extends WebViewClient {

	final WebViewFragment fragment;

	public BrowserWebViewClient(WebViewFragment webViewFragment) {
		super();
		fragment = webViewFragment;
	}

	/**
	 * Show the progress bar when loading has started
	 */
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Every navigation passes through here, including the reloads this method starts itself.
		DebugLog.info("onPageStarted=" + url);
		if (fragment.getActivity() != null) {
			fragment.getActivity().setProgressBarIndeterminateVisibility(true);
		}

		// When the fragment handles the URL itself, the WebView load is stopped.
		if (fragment.handleUrlScheme(url)) {
			view.stopLoading();
		}else if (fragment.shareBridge.isStarted()) {
			// The flag is cleared before the reload. Otherwise the reload's own onPageStarted
			// would reload again without end.
			fragment.shareBridge.setStarted(false);
			view.loadUrl(url);
		} else {
			super.onPageStarted(view, url, favicon);
		}
	}

	/**
	 * Make the progress bar disappear after loading has finished.
	 * 
	 * We also set the title bar according to the title of the web page.
	 */
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// Turns image loading back on if it was off by the time the page finished.
		if (!view.getSettings().getLoadsImagesAutomatically()) {
			view.getSettings().setLoadsImagesAutomatically(true);
		}
		DebugLog.info("onPageFinished URL: " + url);
		// Flushes the cookies from this load to storage.
		CookieSyncManager.getInstance().sync();
		if (fragment.getActivity() != null) {
			fragment.getActivity().setProgressBarIndeterminateVisibility(false);
		}

		// Set the title bar's title for your viewing pleasure
		if (fragment.getActivity() != null) {
			fragment.getActivity().setTitle(view.getTitle());
		}
		// The share menu follows each finished URL. It can be hidden again after leaving a page
		// where sharing was enabled.
		fragment.setShareMenuVisible(fragment.shareBridge.isShareEnabled(url));
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		DebugLog.error("onReceivedError=" + failingUrl);
		// The user sees a message for every load error, including errors on sub-frames that report
		// through this callback.
		fragment.showToast("加载页面失败");
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		// Refuse pages whose certificate fails validation
		handler.cancel();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// always load the URLs inside the WebView
		DebugLog.info("shouldOverrideUrlLoading=" + url);
		// URLs the fragment handles never reach the WebView.
		if (fragment.handleUrlScheme(url)) {
			view.stopLoading();
		}else{
			view.loadUrl(url);
			DebugLog.info("shouldOverrideUrlLoading= LoadUrl--->"+url);
		}
		// Always true, because loading is done here through loadUrl, not by the WebView's default
		// handling.
		return true;
	}

}
