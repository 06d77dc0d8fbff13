/*
 * Posts a new common route and, once the reply parses, writes the server-assigned ids into the
 * RouteSession passed in, then hands that same session to the listener.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.Map;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.RouteParser;
import torlatro.yongche.session.RouteSession;

final class AddCommonRouteRequest extends BaseRequest {
    final RouteSession route;

    AddCommonRouteRequest(int method, String url, Map params1, Response.Listener listener,
                          ApiErrorHandler errorHandler, RouteSession route) {
        super(method, url, params1, listener, errorHandler);
        this.route = route;
    }

    @Override
    protected Object parseResponse(String response) throws ApiException, AppException {
        return parseAddRouteResponse(response);
    }

    protected RouteSession parseAddRouteResponse(String response)
            throws ApiException, AppException {
        int[] arr = RouteParser.parseRouteIds(response);

        // parseRouteIds gives the route id at index 0 and the type at index 1; the session is
        // changed in place, so anyone holding it sees the new id.
        route.getRoute().setId(arr[0]);
        route.setType(arr[1]);

        return route;
    }
}
