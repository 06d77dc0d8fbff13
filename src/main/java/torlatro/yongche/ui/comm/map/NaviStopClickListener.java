/*
 * Click handler that calls dialDriver on the BNavigationActivity_ it was given.
 */
package torlatro.yongche.ui.comm.map;

import android.view.View;

class NaviStopClickListener implements View.OnClickListener {
    final BNavigationActivity_ activity;

    NaviStopClickListener(BNavigationActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialDriver();
    }
}
