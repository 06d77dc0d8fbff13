/*
 * When the message callback delivers a result, shows that text through showToast2 and then
 * finishes UpdateActivity.
 */
package torlatro.yongche.ui.comm;

import torlatro.yongche.util.MessageCallback;

class UpdateActivityCallback implements MessageCallback {
    final UpdateActivity activity;

    UpdateActivityCallback(UpdateActivity updateactivity) {
        activity = updateactivity;
    }

    @Override
    public void onResult(String s) {
        activity.showToast2(s);
        activity.finish();
    }
}
