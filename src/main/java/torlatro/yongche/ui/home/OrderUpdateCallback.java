/*
 * Receives an order state code with a Banner; PassengerOrderUpdateListener implements it.
 */
package torlatro.yongche.ui.home;

import torlatro.yongche.model.Banner;

public interface OrderUpdateCallback {
    void onOrderUpdate(int orderState, Banner banner);
}
