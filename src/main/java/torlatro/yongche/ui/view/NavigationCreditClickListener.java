/*
 * Opens an in-app web page about the user's credit when clicked, with a fixed title and a URL
 * built from configuration and stored user details.
 */
package torlatro.yongche.ui.view;

import android.view.View;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.ui.comm.WebViewActivity;

class NavigationCreditClickListener implements View.OnClickListener {
	final NavigationView navigationView;

	NavigationCreditClickListener(NavigationView navigationView) {
		this.navigationView = navigationView;
	}

	@Override
	public void onClick(View view) {
		StringBuilder buf = new StringBuilder();
		// The path is creditUrl/user_id/ID/user_token/TOKEN/role/ROLE, read fresh on each click
		// and appended as is. With id 42, token T and role 1 it ends in
		// /user_id/42/user_token/T/role/1.
		buf.append(AppConfig.creditUrl).append("/").append("user_id")
				.append("/").append(UserPreferences.getUserId()).append("/")
				.append("user_token").append("/")
				.append(UserPreferences.getToken()).append("/").append("role")
				.append("/").append(AppConfig2.getRole());
		WebViewActivity.intentFrom(navigationView.getContext())
				.setTitle("我的信用值").setUrl(buf.toString())
				.start();
	}
}
