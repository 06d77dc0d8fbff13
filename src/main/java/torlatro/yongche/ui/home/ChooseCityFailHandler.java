/*
 * Reports errors from the city requests made for ChooseCityActivity by passing the code and
 * message straight to ApiErrorHandler's default display; the stored activity is not read here.
 */
package torlatro.yongche.ui.home;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class ChooseCityFailHandler extends ApiErrorHandler {

    final ChooseCityActivity activity;

    ChooseCityFailHandler(ChooseCityActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showError(int errorCode, String message) {
        super.showError(errorCode, message);
    }

}
