/*
 * Dialog button handler that first releases the activity's static bitmap through releaseBitmap()
 * and then finishes the order-release activity.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    final NewReleaseOrderActivity activity;

    ExitClickListener(final NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NewReleaseOrderActivity.releaseBitmap();
        activity.finish();
    }
}
