/*
 * Handles the Volley geo-search reply started by onLocationResult. It closes the progress dialog
 * and hands a valid Location back to onLocationResult to be stored and returned; otherwise it
 * shows an error toast. In both cases it then clears searching.
 */
package torlatro.yongche.ui.location;

import com.android.volley.Response;

import torlatro.yongche.model.Location;

class LocationCallback implements Response.Listener {
    final ChooseLocationActivity activity;

    LocationCallback(ChooseLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object obj) {
        handleLocation((Location) obj);
    }

    public void handleLocation(Location response) {
        this.activity.dismissProgress();
        if (response.isValid()) {
            this.activity.onLocationResult(response);
        } else {
            this.activity.showToast2("获取地点出错，请重新填写地点");
        }
        this.activity.searching = false;
    }
}
