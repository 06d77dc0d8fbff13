/*
 * Searches for an address and fills the caller's Location with the coordinates found, marking it
 * as type 1 and as belonging to the current user.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import org.json.JSONException;

import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.Location;
import torlatro.yongche.parser.GeoParser;
import torlatro.yongche.config.UserPreferences;

final class GeoSearchRequest extends BaseRequest {
    final Location geoPoint;

    GeoSearchRequest(int method, String url, Response.Listener listener, ApiErrorHandler errorHandler, Location geoPoint) {
        super(method, url, listener, errorHandler);
        this.geoPoint = geoPoint;
    }

    @Override
    protected Object parseResponse(String raw) throws JSONException, AppException {
        return parseGeoSearch(raw);
    }

    protected Location parseGeoSearch(String response)
            throws JSONException, AppException {
        // Index 0 is latitude and index 1 longitude; if the parser throws, it does so before any
        // setter runs, so the Location is left untouched.
        double[] arr = GeoParser.parseReverseGeocode(response);
        geoPoint.setLat(arr[0]);
        geoPoint.setLng(arr[1]);
        geoPoint.setParentId(UserPreferences.getUserId());

        geoPoint.setType(1);
        return geoPoint;
    }
}
