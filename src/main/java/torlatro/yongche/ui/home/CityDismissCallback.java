/*
 * Handles a failed city request by letting the base handler show the error, then making the
 * activity fall back to its default city list.
 */
package torlatro.yongche.ui.home;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class CityDismissCallback extends ApiErrorHandler {
    final FirstChooseCityActivity activity;

    CityDismissCallback(FirstChooseCityActivity firstChooseCityActivity, Context context) {
        super(context);
        activity = firstChooseCityActivity;
    }

    public void showError(int i, String s) {
        super.showError(i, s);
        activity.showDefaultCities();
    }
}
