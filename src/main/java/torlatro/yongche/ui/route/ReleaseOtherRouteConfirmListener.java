/*
 * Dialog button handler that clears both the start and the end of the route session, then redraws
 * both labels and the save button's enabled state.
 */
package torlatro.yongche.ui.route;

import android.content.DialogInterface;

class ReleaseOtherRouteConfirmListener implements DialogInterface.OnClickListener {
    final ReleaseOtherRouteActivity activity;

    ReleaseOtherRouteConfirmListener(final ReleaseOtherRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        activity.session.setEnd(null);
        activity.session.setStart(null);
        activity.updateEndText();
        activity.updateStartText();
        // This runs last so the save check sees both endpoints already set to null.
        activity.refreshSaveEnabled();
    }
}
