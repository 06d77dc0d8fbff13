/*
 * Timer tied to one order. onTick does nothing, so only the end matters: onFinish writes status 5
 * and a fixed description into the order it was given, puts that order into the activity's session
 * and calls refreshStatus.
 */
package torlatro.yongche.ui.order;

import android.os.CountDownTimer;

import torlatro.yongche.model.Order;

/**
 * Counts down to the request's end time; then marks it expired (status 5) and redraws.
 */
class CountdownTimerTask extends CountDownTimer {
    final DriverNewOrderDetailActivity activity;
    final Order order;

    CountdownTimerTask(DriverNewOrderDetailActivity activity, long millisInFuture, long countDownInterval, Order order) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        order.setStatus(5);
        order.setStatusDesc("请求已过期");
        // activity.order is used with no null check, so the timer should run only while a session
        // is bound.
        activity.order.setOrder(order);
        activity.refreshStatus();
    }
}
