/*
 * Opens ChooseCityActivity_ from the city label's link with request code 1;
 * ChooseLocationActivity.onActivityResult handles that code to refresh the label.
 */
package torlatro.yongche.ui.location;

import android.view.View;

import torlatro.yongche.ui.home.ChooseCityActivity_;

class CityClickListener implements View.OnClickListener {
    final ChooseLocationActivity activity;

    CityClickListener(ChooseLocationActivity chooseLocationActivity) {
        this.activity = chooseLocationActivity;
    }

    @Override
    public void onClick(View view) {
        ChooseCityActivity_.intentBuilder(this.activity).startForResult(1);
    }
}
