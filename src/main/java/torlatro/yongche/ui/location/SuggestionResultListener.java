/*
 * Converts suggestion search results into Location objects and hands them straight to the
 * activity's suggestion callbacks. Only suggestions in the configured city are kept. A missing
 * result, a missing list, or a search already released in onDestroy is reported through the error
 * callback instead.
 */
package torlatro.yongche.ui.location;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;

import java.util.ArrayList;
import java.util.List;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.model.Location;

class SuggestionResultListener implements OnGetSuggestionResultListener {
    final ChooseLocationActivity activity;

    SuggestionResultListener(ChooseLocationActivity chooseLocationActivity) {
        this.activity = chooseLocationActivity;
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        if (this.activity.suggestionSearch == null || suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
            this.activity.suggestErrorCallback.showError(-1, null);
            return;
        }
        List arrayList = new ArrayList();
        for (SuggestionResult.SuggestionInfo suggestionInfo : (List<SuggestionResult.SuggestionInfo>) suggestionResult.getAllSuggestions()) {
            // Prefix match on the city: with configured city "Foo", suggestions for "Foo" or
            // "FooBar" are kept, and those with an empty or different city are dropped.
            if (!TextUtils.isEmpty(suggestionInfo.city) && suggestionInfo.city.startsWith(AppConfig2.getCity())) {
                Location location = new Location();
                location.setAddress(suggestionInfo.key);
                location.setDistrict(suggestionInfo.district);
                location.setCity(suggestionInfo.city);
                // The remote id is the configured city's id, not a value taken from the
                // suggestion.
                location.setRemoteId(AppConfig2.getCityId());
                LatLng latLng = suggestionInfo.pt;
                // Coordinates are copied only when the suggestion has a point.
                if (latLng != null) {
                    location.setLat(latLng.latitude);
                    location.setLng(latLng.longitude);
                }
                arrayList.add(location);
            }
        }
        this.activity.suggestCallback.onResponse(arrayList);
    }
}
