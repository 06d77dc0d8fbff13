/*
 * Message handler for PayOrderActivity that logs each message code and dispatches on it through
 * the owner passed by WeakHandler.
 */
package torlatro.yongche.ui.order.passenger;

import android.os.Message;

import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.WeakHandler;

final class PayOrderHandler extends WeakHandler<PayOrderActivity> {

    PayOrderHandler(PayOrderActivity owner) {
        super(owner);
    }

    @Override
    protected void dispatchMessage(PayOrderActivity owner, Message msg) {
        handlePayMessage(owner, msg);
    }

    protected void handlePayMessage(PayOrderActivity owner, Message msg) {

        DebugLog.info("payHandler what:" + msg.what);
        // Code 2001 calls onPayConfirmed, 2002 passes msg.obj to showError; other codes are only
        // logged.
        switch (msg.what) {
            case 2001:
                owner.onPayConfirmed();
                break;
            case 2002:
                owner.showError(msg.obj);
                break;
            default:
                break;
        }
    }
}
