/*
 * Sends a click on its view to the held NewDriverHomeFragment_, whose openCityPicker does the
 * work; the listener keeps no other state.
 */
package torlatro.yongche.ui.home;

import android.view.View;

class NewDriverHomeCityClickListener implements View.OnClickListener {
    final NewDriverHomeFragment_ fragment;

    NewDriverHomeCityClickListener(NewDriverHomeFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.openCityPicker();
    }
}
