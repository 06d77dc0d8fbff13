/*
 * Looks up the city a coordinate lies in and records the city's remote id and name on the Location
 * the caller supplied. The listener gets that same Location, or null when the reply lacks a result
 * or a city object.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.Location;
import torlatro.yongche.parser.BaseParser;

final class CityByLocationRequest extends BaseRequest {

    /**
     * Caller's Location, updated in place and returned as the result.
     */
    final Location geoPoint;

    CityByLocationRequest(int method, String url, Response.Listener listener, ApiErrorHandler errorHandler, Location geoPoint) {
        super(method, url, listener, errorHandler);
        this.geoPoint = geoPoint;
    }

    @Override
    protected Object parseResponse(String raw) throws ApiException, AppException {
        return parseCityByLocation(raw);
    }

    protected Location parseCityByLocation(String s) throws ApiException, AppException {
        JSONObject json = BaseParser.parseResponse(s, "Bmap/get_city_by_lnglat");
        json = json.optJSONObject("result");
        if (json == null)
            return null;
        json = json.optJSONObject("city");
        if (json == null)
            return null;

        // When keys are absent, optInt and optString return their defaults, and those still
        // overwrite any earlier id and city on the Location.
        int id = json.optInt("city_id");
        String cityName = json.optString("city_name");

        geoPoint.setRemoteId(id);
        geoPoint.setCity(cityName);
        return geoPoint;
    }

}
