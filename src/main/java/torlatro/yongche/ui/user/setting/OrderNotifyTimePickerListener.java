package torlatro.yongche.ui.user.setting;

import torlatro.yongche.ui.comm.TimeSelectListener;

class OrderNotifyTimePickerListener implements TimeSelectListener {
    final OrderNotifyActivity activity;

    OrderNotifyTimePickerListener(OrderNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClear() {
        // Clearing only closes the dialog; startTime keeps its previous value.
        if (this.activity.timePickerDialog != null) {
            this.activity.timePickerDialog.dismiss();
        }
    }

    @Override
    public void onTimeChanged(long time) {
        if (this.activity.timePickerDialog != null) {
            this.activity.timePickerDialog.dismiss();
        }

        // The field is set before the view, so both hold the same formatted string.
        this.activity.startTime = this.activity.formatTime(time);
        this.activity.startTimeView.setText(this.activity.startTime);
    }
}
