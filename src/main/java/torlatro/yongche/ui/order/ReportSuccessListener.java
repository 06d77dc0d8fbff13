package torlatro.yongche.ui.order;

import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.util.DebugLog;

/**
 * Success listener whose only action is writing a fixed message to the debug log; the body is cast
 * to Void, so nothing is read from it.
 */
class ReportSuccessListener
    implements com.android.volley.Response.Listener {

    final BaseActivity activity;

    ReportSuccessListener(BaseActivity driverorderdetailactivity) {
        super();
        activity = driverorderdetailactivity;
    }

    public void onResponse(Object obj) {
        onReportSuccess((Void)obj);
    }

    public void onReportSuccess(Void void1) {
        DebugLog.info("\u4e0a\u62a5\u6210\u529f\uff01");
    }
}
