/*
 * Stores the order id in UserPreferences on the serial executor after removing every space, e.g.
 * "12 34 " becomes "1234".
 */
package torlatro.yongche.share;

import torlatro.yongche.config.UserPreferences;

final class ReduceOrderRunnable implements Runnable {
    final String orderId;

    ReduceOrderRunnable(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void run() {
        UserPreferences.setReduceOrder(orderId.toString().replaceAll(" ", "").trim());
    }
}
