/*
 * Volley listener for banner data.
 */
package torlatro.yongche.ui.home;

import java.util.ArrayList;
import java.util.List;

import com.android.volley.Response;

import torlatro.yongche.model.Banner;

class NewDriverListCallback implements Response.Listener<List<Banner>> {
	final NewDriverHomeFragment fragment;

	NewDriverListCallback(NewDriverHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(List<Banner> response) {
		onDataLoaded((ArrayList) response);
	}

	public void onDataLoaded(ArrayList response) {

		// An empty list is ignored, so the banners already shown stay in place instead of being
		// cleared.
		if (!response.isEmpty()) {
			fragment.showBanners(response);
		}
	}

}
