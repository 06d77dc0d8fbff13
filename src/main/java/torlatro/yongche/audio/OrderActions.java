/*
 * Static entry points for a driver's order steps: each step reports to the server and, on success,
 * posts an OrderStatus event through EventBus. Most steps first get the device position through
 * withLocation, which passes longitude and latitude, or (0, 0), to a CoordinateListener. That
 * listener sends the request under a progress dialog, and the request's listener and error handler
 * close the dialog. Error code 3039 on the reach-start and reach-end requests opens a dialog built
 * from the server's reply, whose button resends the request through submitPickupArrival or
 * submitPickupStart.
 */
package torlatro.yongche.audio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;
import torlatro.yongche.config.CityConfigStore;
import torlatro.yongche.event.OrderStatus;
import torlatro.yongche.model.Order;
import torlatro.yongche.request.DriverRequests;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.ui.view.ViewAlertConfirmTravel;
import torlatro.yongche.ui.view.ViewAlertConfirmTravel_;
import torlatro.yongche.util.LocationFetcher;
import torlatro.yongche.util.LocationHelper;
import torlatro.yongche.util.LocationMode;
import torlatro.yongche.util.SharedLocationFetcher;
import torlatro.yongche.i.net.VolleyManager;

public class OrderActions {
    /**
     * With permission, the shared fetcher is put in one-shot mode and its result reaches callback
     * through CoordinateLocationCallback. Without permission, a city flag set for this step blocks
     * it behind a dialog offering location settings, and callback is not called; if the flag is
     * not set, the step goes ahead with (0, 0).
     */
    private static void withLocation(final Context context, final String flag,
                                     final CoordinateListener callback) {
        if (LocationFetcher.hasLocationPermission(context)) {
            LocationFetcher fetcher = SharedLocationFetcher.getInstance(context);
            fetcher.setMode(LocationMode.LOCATION_ONCE);
            fetcher.locateRefreshing(new CoordinateLocationCallback(callback), true);
        } else {
            if (CityConfigStore.isGpsFlagSet(flag)) {
                AlertDialogBuilder builder = new AlertDialogBuilder(context);
                builder.setMessage("无法确定您的位置，请开启示例出行的定位权限",
                        1).setFirstButton("去设置",
                        new LocationSettingsClickListener(context)).setSecondButton("知道啦",
                        null).show();
            } else {
                callback.onCoordinateChanged(0, 0);
            }
        }
    }

    public static void confirmArrival(Context context, final Order order) {
        if (order == null)
            return;

        // Milliseconds until the order's start; above one hour (3,600,000 ms) the driver must
        // confirm first. For example, a start 90 minutes away gives 5,400,000 and shows the
        // dialog, while a start 30 minutes away is reported at once. Both paths end in
        // reportPickupStart.
        long duration = order.getStartTime() - System.currentTimeMillis();
        if (duration > 3600000L) {
            AlertDialogBuilder builder = new AlertDialogBuilder(context);
            builder.setTitle("确认已经到达吗？")
                    .setMessage("还有好久才到出发时间哦",
                            1).setSecondButton("确认到达",
                    new ReachEndClickListener(context, order)).setFirstButton(
                    "还未到达", null).show();
        } else {
            reportPickupStart(context, order.getOrderId());
        }
    }

    public static void reportReachStart(Context context, final Order order,
                                        final CompletionCallback callback) {
        if (order == null)
            return;

        // Sends the passenger pickup request through ConfirmPickupCallback, which runs callback
        // only on success. This step uses the same location flag as reportPickupStart.
        withLocation(context, "driver_reach_start",
                new ConfirmPickupCallback(context, order, callback));
    }

    /**
     * The position is sent with code 8 before the event is posted, and canCancel comes from the
     * Order the server returned.
     */
    static void notifyDropOff(int orderId, boolean canCancel) {
        LocationHelper.locateAndSend(orderId, 8);

        OrderStatus status = new OrderStatus();
        status.setStatus(5);
        status.setStatusDesc("送达终点");
        status.setOrderId(orderId);
        status.setCancelled(canCancel);
        EventBus.getDefault().post(status);
    }

    static void reportPickupStart(final Context context, final int orderId) {
        // ReachStartCallback sends the request with a final int argument of 0; after a 3039 error,
        // submitPickupArrival can resend it with 1.
        withLocation(context, "driver_reach_start", new ReachStartCallback(
                context, orderId));
    }

    public static void reportReachEnd(final Context context, final Order order) {
        if (order == null)
            return;

        // Unlike reportReachStart, this step takes no completion callback; success shows only
        // through the event from notifyDropOff.
        withLocation(context, "driver_reach_end", new ReachEndCallback(context, order));
    }

    public static void submitArrival(Context context, final Order order,
                                     final CompletionCallback callback) {
        if (order == null)
            return;

        // ProgressDialog.show needs an Activity window, so other contexts submit with a null
        // dialog, and both listeners check for that.
        ProgressDialog dialog = null;
        if (context instanceof Activity) {
            dialog = ProgressDialog.show(context, "正在提交数据....",
                    null, true, true);
        }

        VolleyManager.addRequestWithTag(DriverRequests.remindPayRequest(
                order.getOrderId(), new ConfirmArriveResponseListener(dialog,
                        callback), new ConfirmArriveErrorHandler(context, dialog)),
                context);
    }

    static boolean showServerAlert(int code, final String json, final Context context,
                                   final DialogInterface.OnClickListener listener) {
        try {
            // optString gives an empty string for a missing key. A "buttons" object replaces both
            // default labels, even if it lacks one of the keys, which leaves that label empty.
            JSONObject result = new JSONObject(json);
            String alert = result.optString("alert");
            JSONObject link = result.optJSONObject("link");
            JSONObject buttons = result.optJSONObject("buttons");

            String linkTitle = "";
            String linkUrl = "";
            String btnCancel = "确定";
            String btnConfirm = "取消";

            if (link != null) {
                linkTitle = link.optString("title");
                linkUrl = link.optString("url");
            }

            if (buttons != null) {
                btnCancel = buttons.optString("continue");
                btnConfirm = buttons.optString("cancel");
            }

            ViewAlertConfirmTravel confirm = ViewAlertConfirmTravel_.build(context);
            confirm.setConfirmInfo(alert, linkTitle, linkUrl);

            // The second button carries the "continue" label and the listener, which resends the
            // request; the first button, labelled from "cancel", has no listener.
            new AlertDialogBuilder(context).setView(confirm).setSecondButton(btnCancel,
                    listener).setFirstButton(btnConfirm, null).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Returns true in every path, including after a parse failure.
        return true;
    }

    static void notifyPickupArrived(int orderId) {
        // Sends the position with code 7, then posts status 3 for the order.
        LocationHelper.locateAndSend(orderId, 7);

        OrderStatus status = new OrderStatus();
        status.setStatus(3);
        status.setStatusDesc("到达上车点");
        status.setOrderId(orderId);
        EventBus.getDefault().post(status);

    }

    /**
     * Retry path for ReachStartErrorListener: it reuses the coordinates from the failed attempt
     * and sends a final int argument of 1. A failure here gets only the default error display,
     * with no further 3039 dialog.
     */
    static void submitPickupArrival(Context context, int orderId, double lng, double lat) {
        ProgressDialog dialog = ProgressDialog.show(context, "正在提交数据....",
                null, true, true);

        VolleyManager.addRequestWithTag(DriverRequests.reachStartRequest(orderId, lng, lat,
                1, new PickupArrivalResponseListener(dialog, orderId),
                new PickupArrivalErrorHandler(context, dialog)), context);
    }

    static void notifyPassengerBoarded(int orderId) {

        // Unlike the other two notifications, no position is sent here.
        OrderStatus status = new OrderStatus();
        status.setStatus(4);
        status.setStatusDesc("已接到乘客");
        status.setOrderId(orderId);
        EventBus.getDefault().post(status);
    }

    /**
     * Retry path for ReachEndErrorListener: it calls reachEndRequest with the earlier coordinates
     * and 1. Errors go to ReachStartErrorHandler, which only dismisses the dialog and shows the
     * default error.
     */
    static void submitPickupStart(Context context, int orderId, double lng, double lat) {
        ProgressDialog dialog = ProgressDialog.show(context, "正在提交数据....",
                null, true, true);

        VolleyManager.addRequestWithTag(DriverRequests.reachEndRequest(orderId, lng, lat,
                1, new PickupStartResponseListener(dialog, orderId),
                new ReachStartErrorHandler(context, dialog)), context);
    }
}
