/*
 * Click handler that forwards each confirm click to the picker, which reports the selected remark
 * to its listener.
 */
package torlatro.yongche.ui.comm;

import android.view.View;

class WheelConfirmClickListener implements View.OnClickListener {
    final WheelPickerLayout picker;

    WheelConfirmClickListener(WheelPickerLayout picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        picker.notifyConfirm();
    }
}
