/*
 * Handles the time wheel. Cancel only dismisses the dialog. A chosen time becomes the order start
 * time and unlocks the price, the reverse of the book-later path. It then shows and updates the
 * booking tip and departure time, clears the estimates and refreshes the submit button. Both paths
 * skip the dismiss if timeWheelDialog was never set.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

import torlatro.yongche.ui.comm.TimeSelectListener;

class TimePickerCallback implements TimeSelectListener {
    final NewReleaseOrderActivity activity;

    TimePickerCallback(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onCancel() {
        if (activity.timeWheelDialog != null) {
            activity.timeWheelDialog.dismiss();
        }
    }

    @Override
    public void onTimeSelected(long timeMillis) {
        if (activity.timeWheelDialog != null) {
            activity.timeWheelDialog.dismiss();
        }
        activity.session.getOrder().setStartTime(timeMillis);
        activity.session.setPriceLocked(false);
        activity.bookingTipText.setVisibility(View.VISIBLE);
        activity.updateBookingTip();
        activity.updateDepartureTime();
        activity.session.resetEstimates();
        activity.updateSubmitButton();
    }
}
