/*
 * An ApiErrorHandler for PassengerHomeFragment whose showError override does nothing, so a failure
 * reaching showError here produces no visible message.
 */
package torlatro.yongche.ui.home;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class PassengerHomeFailHandler extends ApiErrorHandler {
    final PassengerHomeFragment fragment;

    PassengerHomeFailHandler(PassengerHomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    public void showError(int i, String s) {
    }
}
