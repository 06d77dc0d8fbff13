/*
 * Failure path of the geo-search request: closes the progress dialog, shows the same toast as an
 * invalid reply, and clears searching so new suggestion requests can start.
 */
package torlatro.yongche.ui.location;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class LocationErrorCallback extends ApiErrorHandler {
    final ChooseLocationActivity activity;

    LocationErrorCallback(ChooseLocationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        this.activity.dismissProgress();
        this.activity.showToast2("获取地点出错，请重新填写地点");
        this.activity.searching = false;
    }
}
