/*
 * Volley success listener whose onResponse passes the response to a, which only logs a fixed
 * message and otherwise discards it.
 */
package torlatro.yongche.ui.order;

import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.util.DebugLog;

class StatsIgnoreListener implements com.android.volley.Response.Listener {

    final BaseActivity activity;

    StatsIgnoreListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        a((Void) response);
    }

    public void a(Void response) {
        DebugLog.info("不接统计！");
    }

}
