/*
 * Receives the coordinates fetched for OrderActions.reportReachEnd and sends the reach-end request
 * for the order, with a final int argument of 0, under a progress dialog. The error listener is
 * given lng and lat, so a 3039 retry can resend the same position without locating again.
 */
package torlatro.yongche.audio;

import android.app.ProgressDialog;
import android.content.Context;

import torlatro.yongche.model.Order;
import torlatro.yongche.request.DriverRequests;
import torlatro.yongche.i.net.VolleyManager;

final class ReachEndCallback implements CoordinateListener {
    final Context context;
    final Order order;

    ReachEndCallback(Context context, Order order) {
        this.context = context;
        this.order = order;
    }

    @Override
    public void onCoordinateChanged(double lng, double lat) {
        ProgressDialog dialog = ProgressDialog.show(context, "正在提交数据....",
                null, true, true);

        VolleyManager.addRequestWithTag(DriverRequests.reachEndRequest(order.getOrderId(),
                lng, lat, 0, new ReachEndResponseListener(this, dialog),
                new ReachEndErrorListener(this, context, dialog, lng, lat)), context);
    }
}
