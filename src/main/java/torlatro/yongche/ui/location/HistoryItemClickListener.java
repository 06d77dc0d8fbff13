/*
 * Passes the tapped history entry to onLocationResult. Unlike suggestion taps, it leaves searching
 * untouched; a valid entry is inserted through GeoDao again and returned.
 */
package torlatro.yongche.ui.location;

import android.view.View;
import android.widget.AdapterView;

import torlatro.yongche.model.Location;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseLocationActivity activity;

    HistoryItemClickListener(ChooseLocationActivity chooseLocationActivity) {
        this.activity = chooseLocationActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.onLocationResult((Location) this.activity.historyList.getAdapter().getItem(i));
    }
}
