/*
 * Start-time picker callback. Cancel and select both dismiss timeDialog when it is not null, and a
 * selection also formats the time into startTime.
 */
package torlatro.yongche.ui.user.setting;

import torlatro.yongche.ui.comm.TimeSelectListener;

class OrderNotifyTimePickerListener implements TimeSelectListener {
    final OrderNotifyActivity activity;

    OrderNotifyTimePickerListener(OrderNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        if (this.activity.timeDialog != null) {
            this.activity.timeDialog.dismiss();
        }
    }

    @Override
    public void onTimeSelected(long time) {
        if (this.activity.timeDialog != null) {
            this.activity.timeDialog.dismiss();
        }

        // The field is set before the view, so startTime and the text of startTimeView always
        // match after a selection.
        this.activity.startTime = this.activity.formatTime(time);
        this.activity.startTimeView.setText(this.activity.startTime);
    }
}
