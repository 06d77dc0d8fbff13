/*
 * Passes location results to FirstChooseCityActivity. A received location starts the city fetch
 * for that location. A failure marks the location lookup done and refreshes the location text.
 */
package torlatro.yongche.ui.home;

import torlatro.yongche.model.Location;
import torlatro.yongche.util.LocationCallback;

class FirstCityCallback extends LocationCallback {

    final FirstChooseCityActivity activity;

    FirstCityCallback(FirstChooseCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(Location location) {
        activity.fetchCities(location);
    }

    @Override
    public void onLocationFailed() {
        activity.locationDone = true;
        activity.updateLocationText();
    }
}
