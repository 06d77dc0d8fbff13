/*
 * Click handler that calls saveSettings on the activity for every click, whichever view was
 * clicked.
 */
package torlatro.yongche.ui.user.setting;

import android.view.View;

class SettingHostClickListener implements View.OnClickListener {
    final SettingHostActivity_ activity;

    SettingHostClickListener(SettingHostActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.saveSettings();
    }
}
