/*
 * Passes a click on its view to SwitchHomeActivity_.switchToDriver on the activity it was built
 * with.
 */
package torlatro.yongche.ui.home;

import android.view.View;

class SwitchHomeDriverClickListener implements View.OnClickListener {
    final SwitchHomeActivity_ activity;

    SwitchHomeDriverClickListener(SwitchHomeActivity_ activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.switchToDriver();
    }
}
