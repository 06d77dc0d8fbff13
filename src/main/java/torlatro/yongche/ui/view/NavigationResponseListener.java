package torlatro.yongche.ui.view;

import java.util.Map;

import com.android.volley.z;

class NavigationResponseListener implements z {
	final NavigationView navigationView;

	NavigationResponseListener(NavigationView navigationView) {
		this.navigationView = navigationView;
	}

	@Override
	public void a(Object response) {
		// A response that is not a Map throws ClassCastException.
		handleResponse((Map) response);
	}

	public void handleResponse(Map response) {
		navigationView.handleResponse(response);
	}
}
