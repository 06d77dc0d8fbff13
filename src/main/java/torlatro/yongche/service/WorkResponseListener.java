/*
 * Success callback that does nothing, so the request itself decides what is stored.
 */
package torlatro.yongche.service;

import com.android.volley.Response;

/**
 * For WorkService requests whose result their request class has already stored.
 */
class WorkResponseListener implements Response.Listener<Object> {

	@Override
	public void onResponse(Object response) {
	}
}
