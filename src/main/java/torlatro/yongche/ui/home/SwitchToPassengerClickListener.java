/*
 * Forwards a tap to the home screen's switchToPassenger, holding only that activity.
 */
package torlatro.yongche.ui.home;

import android.view.View;

class SwitchToPassengerClickListener implements View.OnClickListener {
    final SwitchHomeActivity_ activity;

    SwitchToPassengerClickListener(SwitchHomeActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Tapping this switches to the passenger role.
     */
    public void onClick(View view) {
        activity.switchToPassenger();
    }
}
