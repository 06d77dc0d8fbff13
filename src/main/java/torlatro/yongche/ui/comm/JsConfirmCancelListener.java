package torlatro.yongche.ui.comm;

import android.content.DialogInterface;
import android.webkit.JsResult;

/*
 * {@link WebChromeClient} uses {@link JsResult} callback to determine the user's choice, hence, we need
 * to have a listener for the AlertDialog's buttons. 
 */
class JsConfirmCancelListener implements DialogInterface.OnClickListener {
	/**
	 * Answers a confirm's JsResult when the negative button is pressed.
	 */
	final WebViewChromeClient parent;
	final JsResult result;

	JsConfirmCancelListener(WebViewChromeClient parent, JsResult result) {
		this.parent = parent;
		this.result = result;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Makes the page's confirm() call return false.
		result.cancel();
	}
}
