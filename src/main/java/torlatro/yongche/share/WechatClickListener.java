/*
 * Click handler for the popup's chat option: sends the current share to a WeChat session, then
 * closes the ShareUtil's popup.
 */
package torlatro.yongche.share;

import android.view.View;

class WechatClickListener implements View.OnClickListener {
    final ShareUtil shareUtil;

    WechatClickListener(ShareUtil shareUtil) {
        this.shareUtil = shareUtil;
    }

    @Override
    public void onClick(View v) {
        shareUtil.shareToSession();
        shareUtil.popup.dismiss();
    }
}
