/*
 * An ApiErrorHandler for PassengerHomeFragment whose showError override has an empty body, so
 * errors routed to showError show no message from this handler.
 */
package torlatro.yongche.ui.home;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class PassengerHomeErrorHandler extends ApiErrorHandler {
    final PassengerHomeFragment fragment;

    PassengerHomeErrorHandler(PassengerHomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    public void showError(int i, String s) {
    }
}
