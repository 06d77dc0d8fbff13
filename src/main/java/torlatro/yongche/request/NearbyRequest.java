/*
 * POST request for the nearby search; its reply is turned into OrderGroups by
 * NearbyApi.parseNearbyDrivers.
 */
package torlatro.yongche.request;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.session.OrderGroups;

final class NearbyRequest extends BaseRequest {
    NearbyRequest(int method, String url, Map params, Response.Listener<?> listener, ApiErrorHandler errorListener) {
        super(method, url, params, listener, errorListener);
    }

    @Override
    protected Object parseResponse(String response) throws ApiException, AppException {
        return parseNearby(response);
    }

    protected OrderGroups parseNearby(String response) throws ApiException, AppException {
        JSONObject json = BaseParser.parseResponse(response, "[POST]Nearby/nearby");
        // isNull is true for both a missing result and a JSON null, and either way the listener
        // gets null.
        if (json.isNull("result")) {
            return null;
        }
        try {
            // A JSONException from a malformed list is logged and also turned into null, so the
            // listener sees a malformed list the same way as a null result.
            return NearbyApi.parseNearbyDrivers(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
