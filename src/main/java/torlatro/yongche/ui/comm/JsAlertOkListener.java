package torlatro.yongche.ui.comm;

import android.content.DialogInterface;
import android.webkit.JsResult;

/*
 * {@link WebChromeClient} uses {@link JsResult} callback to determine the user's choice, hence, we need
 * to have a listener for the AlertDialog's buttons. 
 */
class JsAlertOkListener implements DialogInterface.OnClickListener {
	/**
	 * Answers an alert's JsResult when its only button is pressed.
	 */
	final WebViewChromeClient parent;
	final JsResult result;

	JsAlertOkListener(WebViewChromeClient parent, JsResult result) {
		this.parent = parent;
		this.result = result;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Releases the page's blocked alert() call.
		result.confirm();
	}
}
