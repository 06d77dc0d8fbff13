/*
 * Fetches the home index counts, stores whether a default route exists in UserPreferences, and
 * passes the first count to the listener.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.parser.HomeParser;

final class HomeIndexRequest extends BaseRequest {
    HomeIndexRequest(int method, String url, Response.Listener listener, ApiErrorHandler errorHandler) {
        super(method, url, listener, errorHandler);
    }

    @Override
    protected Object parseResponse(String response) throws ApiException, AppException {
        return parseHomeIndex(response);
    }

    protected Integer parseHomeIndex(String response) throws ApiException, AppException {
        int[] data = HomeParser.parseHomeCounts(response);
        // Index 1 is a flag: exactly 1 sets the default-route preference to true, and any other
        // value sets it to false.
        UserPreferences.setDefaultRoute(data[1] == 1);
        return data[0];
    }

}
