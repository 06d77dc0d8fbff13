/*
 * On click, saves the city the activity holds as selected, reading selectedCity at click time
 * rather than when the listener was created.
 */
package torlatro.yongche.ui.home;

import android.view.View;

class FirstCityClickListener implements View.OnClickListener {
    final FirstChooseCityActivity activity;

    FirstCityClickListener(FirstChooseCityActivity firstChooseCityActivity) {
        activity = firstChooseCityActivity;
    }

    public void onClick(View view) {
        activity.saveCity(activity.selectedCity);
    }
}
