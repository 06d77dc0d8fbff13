/*
 * Moves the draft order to the earliest allowed booking time. It hides the booking tip, locks the
 * price, stores that time as the start time and refreshes the time display. It then clears the
 * estimates and updates the submit button.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

import java.util.TimeZone;

import torlatro.yongche.ui.comm.TimeWheelView;

class OnBookLaterClickListener implements View.OnClickListener {
    final NewReleaseOrderActivity activity;

    @Override
    public void onClick(View v) {
        activity.bookingTipText.setVisibility(View.GONE);
        long closeTime = TimeWheelView.getCloselyRestrictionDateTime().getMilliseconds(
                TimeZone.getDefault());
        activity.session.setPriceLocked(true);
        activity.session.getOrder().setStartTime(closeTime);
        activity.updateDepartureTime();
        // Estimates are cleared after the start time changes, so prices worked out for the
        // previous time are not kept.
        activity.session.resetEstimates();
        activity.updateSubmitButton();
    }

    OnBookLaterClickListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }
}
