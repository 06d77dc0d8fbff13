/*
 * Click handler that forwards each cancel click to the picker, which calls its listener's onCancel
 * if one is set.
 */
package torlatro.yongche.ui.comm;

import android.view.View;

class WheelCancelClickListener implements View.OnClickListener {
    final WheelPickerLayout picker;

    WheelCancelClickListener(WheelPickerLayout picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        picker.notifyCancel();
    }
}
