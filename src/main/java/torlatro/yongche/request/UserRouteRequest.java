/*
 * Loads the user's routes and reshapes the parser's map for the caller. parseUserRoutes copies the
 * route list across as it is and turns the parser's home_work map into a CommuteSession stored
 * under commuteRoute. Keys missing from the parser output are left out of the result.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.Location;
import torlatro.yongche.parser.RouteParser;
import torlatro.yongche.session.CommuteSession;

final class UserRouteRequest extends BaseRequest {
    UserRouteRequest(int method, String url, Response.Listener listener,
                     ApiErrorHandler errorHandler) {
        super(method, url, listener, errorHandler);
    }

    @Override
    protected Object parseResponse(String response) throws JSONException, ApiException,
            AppException {
        return parseUserRoutes(response);
    }

    protected Map parseUserRoutes(String response)
            throws JSONException, ApiException, AppException {
        Map obj = RouteParser.parseRouteInfo(response);
        Map map = new HashMap();

        if (obj.containsKey("routeList")) {
            map.put("routeList", obj.get("routeList"));
        }
        if (obj.containsKey("home_work")) {
            // startTime and endTime must be Long and the geo entries Location, or the casts throw
            // ClassCastException; a missing entry reaches its setter as null.
            Map homeWork = (Map) obj.get("home_work");

            CommuteSession commute = new CommuteSession();
            commute.setOnTime((Long) homeWork.get("startTime"));
            commute.setOffTime((Long) homeWork.get("endTime"));
            commute.setHome((Location) homeWork.get("homeGeo"));
            commute.setWork((Location) homeWork.get("workGeo"));

            map.put("commuteRoute", commute);
        }
        return map;
    }
}
