/*
 * Mirror of the end-time listener for the start of the range. Cancel and pick both dismiss the
 * shared timePopup if one exists, and a pick formats the time with formatTimeFor.
 */
package torlatro.yongche.ui.user.setting;

import torlatro.yongche.ui.comm.TimeSelectListener;

/**
 * Closes the time wheel and shows the picked time as the start of the do-not-disturb range.
 */
class PushStartTimeWheelListener implements TimeSelectListener {
    final DriverPushSettingActivity activity;

    PushStartTimeWheelListener(DriverPushSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        if (this.activity.timePopup != null) {
            this.activity.timePopup.dismiss();
        }
    }

    @Override
    public void onTimeSelected(long time) {
        if (this.activity.timePopup != null) {
            this.activity.timePopup.dismiss();
        }
        // startTime stores exactly the text the view shows.
        this.activity.startTime = DriverPushSettingActivity.formatTimeFor(this.activity, time);
        this.activity.startTimeView.setText(this.activity.startTime);
    }
}
