/*
 * Handles taps on suggestion rows by passing the chosen Location to onLocationResult.
 */
package torlatro.yongche.ui.location;

import android.view.View;
import android.widget.AdapterView;

import torlatro.yongche.model.Location;

class ResultItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseLocationActivity activity;

    ResultItemClickListener(ChooseLocationActivity chooseLocationActivity) {
        this.activity = chooseLocationActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Set first so that text changes during a following geo lookup start no suggestion
        // request; LocationCallback and LocationErrorCallback clear it.
        this.activity.searching = true;
        this.activity.onLocationResult((Location) ((LocationAdapter) adapterView.getAdapter()).getItem(i));
    }
}
