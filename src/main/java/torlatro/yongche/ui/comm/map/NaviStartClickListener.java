/*
 * Click handler that calls openChat on the BNavigationActivity_ it was given.
 */
package torlatro.yongche.ui.comm.map;

import android.view.View;

class NaviStartClickListener implements View.OnClickListener {
    final BNavigationActivity_ activity;

    NaviStartClickListener(BNavigationActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openChat();
    }
}
