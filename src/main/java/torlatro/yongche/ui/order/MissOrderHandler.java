package torlatro.yongche.ui.order;

import android.os.Message;

import torlatro.yongche.session.Paginator;
import torlatro.yongche.util.WeakHandler;

/**
 * Delivers messages to DriverMissOrderListActivity through the WeakHandler base, passing a
 * Paginator carried in message.obj to onSessionLoaded and ignoring any other payload.
 */
final class MissOrderHandler extends WeakHandler {

    MissOrderHandler(DriverMissOrderListActivity driverordermissactivity) {
        super(driverordermissactivity);
    }

    protected void dispatchMessage(Object obj, Message message) {
        handleOrderMessage((DriverMissOrderListActivity)obj, message);
    }

    protected void handleOrderMessage(DriverMissOrderListActivity driverordermissactivity, Message message) {
        // MissOrderLoadThread sends the loaded session as message.obj, which is what this check
        // matches.
        if(message.obj instanceof Paginator)
            driverordermissactivity.onSessionLoaded((Paginator)message.obj);
    }
}
