/*
 * Reports the result of a share back to a JsBridge: on success it runs the JavaScript function
 * named under "js" in params, and on failure it shows the error message as a toast.
 */
package torlatro.yongche.util;

import java.util.HashMap;

import torlatro.yongche.share.ShareCallback;

class JsBridgeCallback implements ShareCallback {
    final JsBridge bridge;
    final HashMap params;

    JsBridgeCallback(JsBridge bridge, HashMap params) {
        this.bridge = bridge;
        this.params = params;
    }

    @Override
    public void onSuccess(int pid) {
        // Without a "js" entry a successful share is not reported to the page; the pid argument is
        // not used here.
        if (params.containsKey("js")) {
            // 分享成功，通知Js。
            bridge.callJs((String) params.get("js"), new Object[0]);
        }

    }

    @Override
    public void onFailure(int pid, String errorMsg) {
        bridge.showToast(errorMsg);
    }
}
