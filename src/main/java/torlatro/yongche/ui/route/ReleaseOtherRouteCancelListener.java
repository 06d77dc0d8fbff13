/*
 * Dialog button handler that calls the release activity's deleteRoute on any click, ignoring the
 * dialog and the button index.
 */
package torlatro.yongche.ui.route;

import android.content.DialogInterface;

class ReleaseOtherRouteCancelListener implements DialogInterface.OnClickListener {
    final ReleaseOtherRouteActivity activity;

    ReleaseOtherRouteCancelListener(final ReleaseOtherRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        activity.deleteRoute();
    }
}
