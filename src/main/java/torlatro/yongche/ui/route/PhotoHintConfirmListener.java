/*
 * Dialog click handler that ignores which dialog and button were clicked and always calls
 * closePage on the success activity it was built with.
 */
package torlatro.yongche.ui.route;

import android.content.DialogInterface;

/**
 * "我知道了" on the photo hint: the photos are left for later, so the success page closes.
 */
class PhotoHintConfirmListener implements DialogInterface.OnClickListener {

    final ReleaseRouteSuccessActivity activity;

    PhotoHintConfirmListener(ReleaseRouteSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.closePage();
    }
}
