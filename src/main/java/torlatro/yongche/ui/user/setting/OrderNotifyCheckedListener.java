/*
 * Keeps the activity's notifyEnabled flag matched to notifyCheckBox, then refreshes the time
 * layout.
 */
package torlatro.yongche.ui.user.setting;

import android.widget.CompoundButton;

class OrderNotifyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final OrderNotifyActivity activity;

    OrderNotifyCheckedListener(OrderNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean checked) {
        // Reads notifyCheckBox rather than the checked argument, and updateTimeLayout runs
        // afterwards so it sees the new flag.
        this.activity.notifyEnabled = this.activity.notifyCheckBox.isChecked();
        this.activity.updateTimeLayout();
    }
}
