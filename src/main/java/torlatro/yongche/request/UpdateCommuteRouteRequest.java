/*
 * Posts a commute route update; the reply body is never read and the listener receives null once
 * parsing runs.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.Map;

final class UpdateCommuteRouteRequest extends BaseRequest {

    UpdateCommuteRouteRequest(int method, String url, Map params1, Response.Listener listener,
                              ApiErrorHandler errorHandler) {
        super(method, url, params1, listener, errorHandler);
    }

    @Override
    protected Object parseResponse(String response) {
        return checkUpdateCommuteResponse(response);
    }

    protected Void checkUpdateCommuteResponse(String response) {
        return null;
    }
}
