/*
 * Click handler for the popup's moment option: shares to the timeline, then closes the ShareUtil's
 * popup.
 */
package torlatro.yongche.share;

import android.view.View;

class MomentClickListener implements View.OnClickListener {
    final ShareUtil shareUtil;

    MomentClickListener(ShareUtil shareUtil) {
        this.shareUtil = shareUtil;
    }

    @Override
    public void onClick(View v) {
        shareUtil.shareToTimeline();
        shareUtil.popup.dismiss();
    }
}
