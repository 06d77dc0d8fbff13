/*
 * Receives the city list from a Volley response. A non-empty list replaces the shown cities and an
 * empty one leaves them as they are. In both cases the activity is marked loaded and its location
 * text is refreshed.
 */
package torlatro.yongche.ui.home;

import java.util.ArrayList;

class CityListResponseListener implements com.android.volley.Response.Listener {
    final FirstChooseCityActivity activity;

    CityListResponseListener(FirstChooseCityActivity firstChooseCityActivity) {
        activity = firstChooseCityActivity;
    }

    public void onResponse(Object obj) {
        handleCityList((ArrayList) obj);
    }

    public void handleCityList(ArrayList arraylist) {
        if (!arraylist.isEmpty()) {
            activity.showCities(arraylist);
        }
        activity.cityListLoaded = true;
        activity.updateLocationText();
    }
}
