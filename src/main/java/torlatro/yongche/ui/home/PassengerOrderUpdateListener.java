/*
 * Passes the Banner from each order update to the fragment's locationManager.dispatchRequest; the
 * order state number is not used here.
 */
package torlatro.yongche.ui.home;

import torlatro.yongche.model.Banner;

class PassengerOrderUpdateListener implements OrderUpdateCallback {
    final PassengerHomeFragment fragment;

    PassengerOrderUpdateListener(PassengerHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onOrderUpdate(int orderState, Banner banner) {
        fragment.locationManager.dispatchRequest(banner);
    }
}
