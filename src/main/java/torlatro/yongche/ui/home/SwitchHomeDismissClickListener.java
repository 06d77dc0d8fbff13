package torlatro.yongche.ui.home;

import android.view.View;

class SwitchHomeDismissClickListener implements View.OnClickListener {
    final SwitchHomeActivity_ activity;

    SwitchHomeDismissClickListener(SwitchHomeActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Tapping this dismisses all of the activity's dialogs.
     */
    public void onClick(View view) {
        activity.switchToPassenger();
    }
}
