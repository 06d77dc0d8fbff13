/*
 * Receives the coordinates fetched for OrderActions.reportPickupStart and sends the reach-start
 * request for orderId, with a final int argument of 0, under a progress dialog. The error listener
 * keeps lng and lat so that a 3039 retry resends the same position.
 */
package torlatro.yongche.audio;

import android.app.ProgressDialog;
import android.content.Context;

import torlatro.yongche.request.DriverRequests;
import torlatro.yongche.i.net.VolleyManager;

final class ReachStartCallback implements CoordinateListener {
    final Context context;
    final int orderId;

    ReachStartCallback(Context context, int orderId) {
        this.context = context;
        this.orderId = orderId;
    }

    @Override
    public void onCoordinateChanged(double lng, double lat) {
        ProgressDialog dialog = ProgressDialog.show(context, "正在提交数据....",
                null, true, true);

        VolleyManager.addRequestWithTag(DriverRequests.reachStartRequest(orderId, lng, lat,
                0, new ReachStartResponseListener(this, dialog),
                new ReachStartErrorListener(this, context, dialog, lng, lat)), context);
    }
}
