/*
 * Toggles the clicked CheckedTextView and copies its new state into the activity's soundEnabled
 * field, which LogoutConfirmListener later saves.
 */
package torlatro.yongche.ui.user.setting;

import android.view.View;
import android.widget.CheckedTextView;

class PushToggleListener
        implements View.OnClickListener {
    final torlatro.yongche.ui.user.setting.UserCenterSettingActivity activity;
    PushToggleListener(UserCenterSettingActivity value) {
        this.activity = value;
    }

    @Override
    public void onClick(final android.view.View view) {
        // The click target must be a CheckedTextView, or this cast throws ClassCastException.
        CheckedTextView checkedView = ((CheckedTextView) view);
        checkedView.toggle();
        this.activity.soundEnabled = checkedView.isChecked();
    }
}
