/*
 * Volley success callback that ignores the response body and only asks WorkService to store the
 * city centre.
 */
package torlatro.yongche.service;

import com.android.volley.Response;

/**
 * After the city list is loaded (and cached by its request), stores the chosen city's centre.
 */
class CityCenterListener implements Response.Listener<Object> {

	@Override
	public void onResponse(Object response) {
		WorkService.storeCityCenter();
	}
}
