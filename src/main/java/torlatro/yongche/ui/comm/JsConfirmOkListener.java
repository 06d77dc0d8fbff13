package torlatro.yongche.ui.comm;

import android.content.DialogInterface;
import android.webkit.JsResult;

/*
 * {@link WebChromeClient} uses {@link JsResult} callback to determine the user's choice, hence, we need
 * to have a listener for the AlertDialog's buttons. 
 */
class JsConfirmOkListener implements DialogInterface.OnClickListener {
	/**
	 * Answers a confirm's JsResult when the positive button is pressed.
	 */
	final WebViewChromeClient parent;
	final JsResult result;

	JsConfirmOkListener(WebViewChromeClient parent, JsResult result) {
		this.parent = parent;
		this.result = result;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Makes the page's confirm() call return true.
		result.confirm();
	}
}
