/*
 * Shows a full-screen system overlay announcing an order, and decides whether it is needed at all.
 * restoreState copies orderId, type and extras from a bundle, checks them with shouldShowAlert
 * against the session given to setSession, and posts a message. The handler for that message calls
 * showAlert, which fills the window and adds it to the WindowManager. The window's listener later
 * opens the matching screen or dismisses the overlay, and attached tracks whether the view is
 * currently added.
 */
package torlatro.yongche.audio;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.WindowManager;

import torlatro.yongche.MyApplication;
import torlatro.yongche.event.SessionData;
import torlatro.yongche.session.IntPair;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.order.OrderActionHelper;
import torlatro.yongche.ui.order.passenger.PassengerOrderDetailActivity_;
import torlatro.yongche.ui.view.AlertTopWindow;
import torlatro.yongche.ui.view.AlertTopWindow_;

public class AlertOrderController {
    private WindowManager windowManager = null;
    private WindowManager.LayoutParams layoutParams = null;
    /**
     * True while alertWindow is added to windowManager; attachWindow and dismiss keep it in step,
     * so removeView is only called on a view that was added.
     */
    private boolean attached = false;

    private AlertTopWindow alertWindow;
    private IntPair session;

    /**
     * Bundle from restoreState: showAlert hands it to the window, and shouldShowAlert reads
     * "accept" from it.
     */
    Bundle extras;
    int orderId;
    int orderType;

    /**
     * Both are created in field initializers that pass this, so they exist before the constructor
     * body builds the window.
     */
    AlertListener listener = new AlertControllerListener(this);

    Handler handler = new AlertHandler(this);

    public AlertOrderController() {
        initWindow();
    }

    void launchOrder(int orderId) {
        Intent intent = OrderActionHelper.createDetailIntent(MyApplication.getInstance(),
                orderId);
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(intent);
        }
    }

    void launchRequest(OrderSession request) {
        Intent intent = OrderActionHelper.createMultiIntent(
                MyApplication.getInstance(), request, 6);
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(intent);
        }
    }

    /**
     * The overlay is a TYPE_SYSTEM_ALERT window attached through the application context's
     * WindowManager rather than an Activity, and it fills the screen with MATCH_PARENT in both
     * directions.
     */
    private void initWindow() {
        Context context = MyApplication.getInstance();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.CENTER;

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        alertWindow = AlertTopWindow_.build(context);
    }

    final void openPassengerOrderDetail(int orderId) {
        Intent intent = PassengerOrderDetailActivity_.create(
                MyApplication.getInstance()).withOrderId(orderId).get();
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(intent);
        }
    }

    // No alert when the current session already covers this order
    private boolean shouldShowAlert() {
        // With no session, or a first value of -1, there is nothing to compare against, so the
        // alert is shown.
        if (session == null || session.getFirst() == -1) {
            return true;
        }

        // For types 2 and 3 the alert is suppressed when the session's first value is 1 or 2 and
        // its second value equals orderId. For example, session (2, 42) with orderId 42 returns
        // false, while orderId 43 falls through to true.
        if (orderType == 2 || orderType == 3) {
            switch (session.getFirst()) {
                case 1:
                case 2:
                    if (session.getSecond() == orderId) {
                        return false;
                    }
            }
        }

        // Type 1 compares the session with the id of the "accept" payload in extras instead of
        // orderId. A session whose first value is 3 suppresses the alert whatever the id.
        if (orderType == 1) {
            SessionData accept = (SessionData) extras.getSerializable("accept");
            switch (session.getFirst()) {
                case 1:
                case 2:
                    if (accept != null && session.getSecond() == accept.getId()) {
                        return false;
                    }
                    break;
                case 3:
                    return false;
            }
        }

        return true;
    }

    final void showAlert() {
        // The listener is set before show so that the window's callbacks reach this controller.
        alertWindow.setInterface(listener);
        alertWindow.show(extras);

        attachWindow();
    }

    private void attachWindow() {
        if (alertWindow != null) {
            // Adding a view that is already attached throws, so an alert arriving while one is
            // open is removed and added again with the new content.
            if (attached) {
                windowManager.removeView(alertWindow);
            }
            windowManager.addView(alertWindow, layoutParams);
            attached = true;
        }
    }

    public void dismiss() {
        // Guarded by attached, so a repeated dismiss, or one from both the listener and
        // onAppBackground, does not remove the view twice.
        if (alertWindow != null && attached) {
            attached = false;
            windowManager.removeView(alertWindow);
        }
    }

    /**
     * Called once no screen of the app is started. The overlay is added from the application
     * context and is meant to show over the app's own screens, so an open alert is taken down.
     */
    public void onAppBackground() {
        dismiss();
    }

    /**
     * Expects a non-null bundle. Missing "orderId" or "type" keys read as 0; type 0 still passes
     * shouldShowAlert, but the listener's onData then does nothing.
     */
    public void restoreState(Bundle bundle) {
        this.extras = bundle;

        orderId = bundle.getInt("orderId");
        orderType = bundle.getInt("type");

        // orderId, orderType and extras must be stored before this check and before the handler
        // runs showAlert, which reads extras. An uptime of 0 is already past, so the message is
        // delivered as soon as the looper reaches it.
        if (shouldShowAlert()) {
            handler.sendEmptyMessageAtTime(1, 0);
        }
    }

    public void setSession(IntPair session) {
        this.session = session;
    }
}
