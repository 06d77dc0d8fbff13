/*
 * Countdown that does nothing on each tick and, when time runs out, marks the given order with
 * status 7 and a fixed description, stores it as the current order and refreshes the buttons.
 */
package torlatro.yongche.ui.order;

import android.os.CountDownTimer;

import torlatro.yongche.model.Order;
import torlatro.yongche.util.DebugLog;

class OrderExpireTimer extends CountDownTimer {

    final DriverMultiOrderDetailActivity activity;
    final Order order;

    OrderExpireTimer(DriverMultiOrderDetailActivity driverorderdetailactivity, long l, long l1, Order order1) {
        // Total time and tick interval, both in milliseconds.
        super(l, l1);
        activity = driverorderdetailactivity;
        order = order1;
    }

    public void onFinish() {
        DebugLog.info("onFinish:");
        order.setStatus(7);
        order.setStatusDesc("\u8bf7\u6c42\u5df2\u8fc7\u671f");
        activity.currentOrder.setOrder(order);
        activity.updateOrderButtons();
    }

    public void onTick(long l) {
    }
}
