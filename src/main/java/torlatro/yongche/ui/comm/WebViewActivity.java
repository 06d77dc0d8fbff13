/*
 * Web view screen whose static helpers return a builder for launching it from a fragment or a
 * context.
 */
package torlatro.yongche.ui.comm;

import android.app.Fragment;
import android.content.Context;

public class WebViewActivity extends BaseWebViewActivity {

	public static WebViewActivityBuilder intentFrom(Fragment fragment) {
		return new WebViewActivityBuilder(fragment, WebViewActivity.class);
	}

	public static WebViewActivityBuilder intentFrom(Context context) {
		return new WebViewActivityBuilder(context, WebViewActivity.class);
	}
}
