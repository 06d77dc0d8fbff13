/*
 * Turns the location returned by the request into the activity's selected City, copying the remote
 * id, city name and coordinates. It then marks the lookup done and updates the location text.
 */
package torlatro.yongche.ui.home;

import com.android.volley.Response.Listener;

import torlatro.yongche.model.Location;
import torlatro.yongche.f.bank.City;

class FirstCityResponseListener implements Listener<Location> {

    final FirstChooseCityActivity activity;
    
    FirstCityResponseListener(FirstChooseCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Location response) {
        final Location loc = response;
        handleResponse(loc);
    }

    public void handleResponse(final Location loc) {
        activity.locationDone = true;
        // A new City replaces any earlier selection instead of updating it, so fields not copied
        // below keep City's defaults.
        activity.selectedCity = new City();
        activity.selectedCity.setCityId(loc.getRemoteId());
        activity.selectedCity.setCityName(loc.getCity());
        activity.selectedCity.setRegionCenterLat(loc.getLat());
        activity.selectedCity.setRegionCenterLng(loc.getLng());
        activity.updateLocationText();
    }
}
