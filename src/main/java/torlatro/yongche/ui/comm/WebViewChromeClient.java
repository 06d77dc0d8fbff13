/*
 * Chrome client for WebViewFragment that shows page JavaScript alerts and confirms in the app's
 * own AlertDialogBuilder dialogs and reports loading progress to the hosting activity's window.
 * Each dialog button resolves the page's JsResult. The dialogs cannot be cancelled or dismissed by
 * an outside touch, so the page waits until a button is pressed.
 */
package torlatro.yongche.ui.comm;

import android.app.Activity;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebView;

import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;

public class WebViewChromeClient extends cn.a.a.a_2 {

	final WebViewFragment fragment;

	public WebViewChromeClient(WebViewFragment webViewFragment, String pName,
			Class<?> pInjectedClass) {
		super(pName, pInjectedClass);

		this.fragment = webViewFragment;
	}

	/**
	 * Shows the JavaScript alert in the app's own dialog.
	 */
	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			final JsResult result) {
		new AlertDialogBuilder(fragment.getActivity())
				.setMessage(message, 1)
				.setPositiveButton("确定", new JsAlertOkListener(this, result))
				.setCancelable(false).setCanceledOnTouchOutside(false).show();

		return super.onJsAlert(view, url, message, result);
	}

	/**
	 * Shows the JavaScript confirm in the app's own dialog.
	 */
	@Override
	public boolean onJsConfirm(WebView view, String url, String message,
			final JsResult result) {
		new AlertDialogBuilder(fragment.getActivity())
				.setMessage(message, 1)
				.setNegativeButton("取消", new JsConfirmCancelListener(this, result))
				.setPositiveButton("确定", new JsConfirmOkListener(this, result))
				.setCancelable(false).setCanceledOnTouchOutside(false).show();
		// Returning true tells the WebView the confirm is handled here, so it shows no dialog of
		// its own.
		return true;
	}

	/**
	 * Updates the progress bar's percentage.
	 */
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);

		Activity activity = fragment.getActivity();
		if (activity != null) {
			// The progress feature takes 0 to 10000, so the 0 to 100 value is scaled by 100: 45
			// becomes 4500 and 100 becomes 10000.
			activity.getWindow().setFeatureInt(
			// Window.FEATURE_PROGRESS
					2, newProgress * 100);
		}

		// Synchronise cookies when loaded
		if (newProgress == 100) {
			CookieSyncManager.getInstance().sync();
		}
	}

}
