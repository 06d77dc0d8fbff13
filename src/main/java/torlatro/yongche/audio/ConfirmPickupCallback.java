/*
 * Receives the coordinates fetched for OrderActions.reportReachStart and sends the passenger
 * pickup request for the order, under a cancelable progress dialog. Success goes to
 * ConfirmPickupResponseListener, which reads this object's order and callback; failure goes to
 * ConfirmPickupErrorHandler.
 */
package torlatro.yongche.audio;

import android.app.ProgressDialog;
import android.content.Context;

import torlatro.yongche.model.Order;
import torlatro.yongche.request.DriverRequests;
import torlatro.yongche.i.net.VolleyManager;

final class ConfirmPickupCallback implements CoordinateListener {
    final Context context;
    final Order order;
    final CompletionCallback callback;

    ConfirmPickupCallback(Context context, Order order,
                                final CompletionCallback callback) {
        this.context = context;
        this.order = order;
        this.callback = callback;
    }

    @Override
    public void onCoordinateChanged(double lng, double lat) {
        // The coordinates may be (0, 0) when locating failed, or when permission is missing and
        // the GPS flag is not set; they are sent unchanged.
        ProgressDialog dialog = ProgressDialog.show(context, "正在提交数据....",
                null, true, true);

        VolleyManager.addRequestWithTag(DriverRequests
                .receivePassengerRequest(order.getOrderId(), lng, lat,
                        new ConfirmPickupResponseListener(this, dialog),
                        new ConfirmPickupErrorHandler(this, context, dialog)),
                context);
    }
}
