/*
 * Countdown timer for the order list that, on every tick, stamps the first listed order's accept
 * time with the current clock and redraws the list; finishing does nothing.
 */
package torlatro.yongche.ui.order.passenger;

import android.os.CountDownTimer;

import java.util.List;

import torlatro.yongche.model.Order;
import torlatro.yongche.f.bank.OrderHolder;

class OrderCountdownTimer extends CountDownTimer {

    final PassengerOrderListActivity activity;

    OrderCountdownTimer(PassengerOrderListActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        List<OrderHolder> orders = activity.orderAdapter.getOrders();
        // A null or empty list skips the tick, so the timer can run before any orders load.
        if (orders != null && !orders.isEmpty()) {
            OrderHolder first = orders.get(0);
            Order orderInfo = first.getOrder();
            orderInfo.setAcceptTime(System.currentTimeMillis());
            activity.orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFinish() {

    }
}
