/*
 * End-time picker callback. Both outcomes dismiss the activity's timeDialog if it exists, and a
 * selection also formats the time into endTime and shows it in endTimeView.
 */
package torlatro.yongche.ui.user.setting;

import torlatro.yongche.ui.comm.TimeSelectListener;

class OrderNotifyTimeCallback implements TimeSelectListener {
    final OrderNotifyActivity activity;

    OrderNotifyTimeCallback(OrderNotifyActivity activity) {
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
        // The formatted string is stored first and then displayed, so endTime and the view hold
        // the same text.
        this.activity.endTime = this.activity.formatTime(time);
        this.activity.endTimeView.setText(this.activity.endTime);
    }
}
