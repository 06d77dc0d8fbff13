/*
 * Receives a request's response, casts it to a Map and passes it to the NavigationView's
 * applyUserInfo. A response that is not a Map makes onResponse throw ClassCastException.
 */
package torlatro.yongche.ui.view;

import java.util.Map;

import com.android.volley.Response;

class NavigationResponseListener implements Response.Listener {
	final NavigationView navigationView;

	NavigationResponseListener(NavigationView navigationView) {
		this.navigationView = navigationView;
	}

	@Override
	public void onResponse(Object response) {
		handleResponse((Map) response);
	}

	public void handleResponse(Map response) {
		navigationView.applyUserInfo(response);
	}
}
