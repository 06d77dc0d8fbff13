package torlatro.yongche.ui.user.setting;

import torlatro.yongche.ui.comm.TimeSelectListener;

/**
 * Mirrors the start-time listener, but writes endTime and endTimeView.
 */
class OrderNotifyTimeCallback implements TimeSelectListener {
    final OrderNotifyActivity activity;

    OrderNotifyTimeCallback(OrderNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClear() {
        // The null check lets this run when no picker dialog exists; clearing leaves endTime
        // unchanged.
        if (this.activity.timePickerDialog != null) {
            this.activity.timePickerDialog.dismiss();
        }
    }

    @Override
    public void onTimeChanged(long time) {
        if (this.activity.timePickerDialog != null) {
            this.activity.timePickerDialog.dismiss();
        }
        this.activity.endTime = this.activity.formatTime(time);
        this.activity.endTimeView.setText(this.activity.endTime);
    }
}
