/*
 * Builds route requests: listing the user's routes, adding a common route, posting a first route,
 * updating a route or commute route, and deleting a route. Each factory takes its parameters from
 * a RouteSession or CommuteSession builder method, so the session must hold the needed data before
 * the call. Adds and updates send the map as form parameters with method 1, while deletion folds
 * the parameters into the URL and uses method 3; these are Volley's POST and DELETE codes.
 */
package torlatro.yongche.request;

import com.android.volley.Request;
import com.android.volley.Response;

import java.util.Map;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.session.CommuteSession;
import torlatro.yongche.session.RouteSession;

public class RouteApi extends RequestUtils{

    public static Request createUserRouteRequest(Response.Listener listener, ApiErrorHandler errorHandler) {
        String url = AppConfig.apiBase + "Route/user_route";

        return new UserRouteRequest(0, url, listener, errorHandler);
    }

    public static Request createAddCommonRouteRequest(RouteSession route, Response.Listener listener, ApiErrorHandler errorHandler) {
        String url = AppConfig.apiBase + "Route/add_common_route";
        Map params = route.buildStartParams();

        // The session itself is also handed over so AddCommonRouteRequest can write the new ids
        // back into it.
        return new AddCommonRouteRequest(1, url, params, listener, errorHandler, route);
    }

    public static Request createFirstRouteRequest(CommuteSession route, Response.Listener listener, ApiErrorHandler errorHandler) {
        String url = AppConfig.apiBase + "Owner/firstRoute";
        Map params = route.buildRequestParams();

        return new FirstRouteRequest(1, url, params, listener, errorHandler);
    }

    public static Request createUpdateRouteRequest(RouteSession route, Response.Listener listener, ApiErrorHandler errorHandler) {
        String url = AppConfig.apiBase + "Route/update_route";
        Map params = route.buildOnTimeParams();

        return new UpdateRouteRequest(1, url, params, listener, errorHandler);
    }

    public static Request createUpdateCommuteRouteRequest(CommuteSession route, Response.Listener listener, ApiErrorHandler errorHandler) {
        // Posts to the same Route/update_route path as createUpdateRouteRequest, but with a
        // CommuteSession and buildRouteParams instead of buildOnTimeParams.
        String url = AppConfig.apiBase + "Route/update_route";
        Map params = route.buildRouteParams();

        return new UpdateCommuteRouteRequest(1, url, params, listener, errorHandler);
    }

    public static Request createDeleteRouteRequest(RouteSession route, Response.Listener listener, ApiErrorHandler errorHandler) {
        String url = AppConfig.apiBase + "Route/deleteRoute";
        Map params = route.buildCurrentParams();

        // The parameters go into the URL because the delete request is built without a body map.
        url = BaseRequest.buildUrl(url, params);

        return new DeleteRouteRequest(3, url, listener, errorHandler);
    }
}
