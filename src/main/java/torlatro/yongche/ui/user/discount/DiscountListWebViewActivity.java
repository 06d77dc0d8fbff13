/*
 * Adds nothing to BaseWebViewActivity but a factory: intentFrom returns a WebViewActivityBuilder
 * aimed at this class, for the caller to fill and start.
 */
package torlatro.yongche.ui.user.discount;

import android.content.Context;

import torlatro.yongche.ui.comm.BaseWebViewActivity;
import torlatro.yongche.ui.comm.WebViewActivityBuilder;

/**
 * The user's coupon list ("我的代金券"), a web page shown in the in-app web view with its JS
 * bridge. The side menu opens it with the coupon URL of the signed-in user.
 */
public class DiscountListWebViewActivity extends BaseWebViewActivity {

	public static WebViewActivityBuilder intentFrom(Context context) {
		return new WebViewActivityBuilder(context, DiscountListWebViewActivity.class);
	}
}
