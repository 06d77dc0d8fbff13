/*
 * Posts a route update and passes null to the listener for any response body, without reading it.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.Map;

final class UpdateRouteRequest extends BaseRequest {
    UpdateRouteRequest(int method, String url, Map map, Response.Listener listener, ApiErrorHandler errorHandler) {
        super(method, url, map, listener, errorHandler);
    }

    @Override
    protected Object parseResponse(String response) {
        return checkUpdateResponse(response);
    }

    protected Void checkUpdateResponse(String response) {
        return null;
    }
}
