/*
 * Receives the city list from Volley and shows it in ChooseCityActivity only when it holds at
 * least one City; an empty list leaves the current display unchanged.
 */
package torlatro.yongche.ui.home;

import java.util.ArrayList;

import com.android.volley.Response.Listener;

import torlatro.yongche.f.bank.City;

class CityListListener implements Listener<ArrayList> {

    final ChooseCityActivity activity;

    CityListListener(ChooseCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ArrayList response) {
        final ArrayList<City> cities = (ArrayList<City>) response;
        handleCities(cities);
    }

    public void handleCities(final ArrayList<City> cities) {
        if (cities.isEmpty() == false) {
            activity.showCities(cities);
        }
    }
}
