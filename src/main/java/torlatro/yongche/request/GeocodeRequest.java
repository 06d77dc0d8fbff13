/*
 * Reverse-geocodes a coordinate into a new Location from GeoParser, then tags it with type 1 and
 * the current user's id as parent, as GeoSearchRequest does.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import org.json.JSONException;

import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.Location;
import torlatro.yongche.parser.GeoParser;
import torlatro.yongche.config.UserPreferences;

final class GeocodeRequest extends BaseRequest {
    GeocodeRequest(int method, String url, Response.Listener listener, ApiErrorHandler errorHandler) {
        super(method, url, listener, errorHandler);
    }

    @Override
    protected Object parseResponse(String raw) throws JSONException, AppException {
        return parseGeocode(raw);
    }

    protected Location parseGeocode(String s) throws JSONException, AppException {
        // No Location is passed in here; the parser creates one, so no caller object is changed.
        Location geoPoint = GeoParser.parseGeocode(s);
        geoPoint.setType(1);
        geoPoint.setParentId(UserPreferences.getUserId());
        return geoPoint;
    }
}
