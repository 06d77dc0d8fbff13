/*
 * Volley success listener that stores the returned Location on the picker fragment, replacing the
 * previous one, and then asks the fragment to show it.
 */
package torlatro.yongche.ui.comm.map;

import com.android.volley.Response;

import torlatro.yongche.model.Location;

class LocationResponseListener implements Response.Listener<Location> {

	final LocationPickerFragment owner;

	LocationResponseListener(LocationPickerFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onResponse(Location response) {
		owner.location = response;
		owner.showLocation(response);
	}
}
