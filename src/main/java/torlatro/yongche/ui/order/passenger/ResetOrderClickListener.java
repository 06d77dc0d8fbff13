/*
 * Dialog button handler that clears the draft's start and end, blanks both address displays,
 * resets the route overlay, refreshes the submit button, and then resets the draft's estimates.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.DialogInterface;

import torlatro.yongche.model.Location;

class ResetOrderClickListener implements DialogInterface.OnClickListener {
    final NewReleaseOrderActivity activity;

    ResetOrderClickListener(final NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The casts make the null argument resolve to the Location-typed overload.
        activity.session.updateStart((Location) null);
        activity.session.updateEnd((Location) null);
        activity.updateStartAddress(null);
        activity.updateEndAddress(null);
        activity.routeOverlay.reset();
        activity.updateSubmitButton();
        activity.session.resetEstimates();
    }
}
