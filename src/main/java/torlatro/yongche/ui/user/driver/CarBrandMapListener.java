/*
 * Passes a non-null response map to the activity's showBrands; a null response is dropped and the
 * current list stays as it is.
 */
package torlatro.yongche.ui.user.driver;

import java.util.Map;

class CarBrandMapListener implements com.android.volley.Response.Listener<Map> {
    final CarBrandActivity activity;

    CarBrandMapListener(CarBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Map mapbrand) {
        if (mapbrand != null) {
            activity.showBrands(mapbrand);
        }

    }
}
