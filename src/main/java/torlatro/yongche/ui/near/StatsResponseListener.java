/*
 * Response listener for a request with no body; a success is only written to the debug log.
 */
package torlatro.yongche.ui.near;

import com.android.volley.Response;

import torlatro.yongche.util.DebugLog;

class StatsResponseListener implements Response.Listener<Void> {
    final NearOrderMapPatternActivity activity;

    StatsResponseListener(NearOrderMapPatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Void response) {
        DebugLog.info("不接统计！");
    }
}
