/*
 * Shows API errors for FirstChooseCityActivity through the base handler, then marks the location
 * lookup done and refreshes the location text. A failed request therefore ends the lookup the same
 * way a location failure does.
 */
package torlatro.yongche.ui.home;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class FirstCityFailHandler extends ApiErrorHandler {

    final FirstChooseCityActivity activity;

    FirstCityFailHandler(FirstChooseCityActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
    
    @Override
    public void showError(int errorCode, String message) {
        super.showError(errorCode, message);
        
        activity.locationDone = true;
        activity.updateLocationText();
    }
}
