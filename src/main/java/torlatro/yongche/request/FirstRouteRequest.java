/*
 * Posts the first-route parameters built from a commute session; the reply body is ignored and the
 * listener receives null instead of a Schedule.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.Map;

import torlatro.yongche.model.Schedule;

final class FirstRouteRequest extends BaseRequest {
    FirstRouteRequest(int method, String url, Map params1, Response.Listener listener,
                      ApiErrorHandler errorHandler) {
        super(method, url, params1, listener, errorHandler);
    }

    @Override
    protected Object parseResponse(String response) {
        return parseFirstRoute(response);
    }

    protected Schedule parseFirstRoute(String response) {
        return null;
    }
}
