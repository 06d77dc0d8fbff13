/*
 * Fetches the user's navigation info and passes the map from HomeParser.parseHomeInfo on
 * unchanged; any parse failure propagates as ApiException or AppException.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.Map;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.HomeParser;

final class NavInfoRequest extends BaseRequest {

    NavInfoRequest(int method, String url, Response.Listener listener, ApiErrorHandler errorHandler) {
        super(method, url, listener, errorHandler);
    }

    @Override
    protected Object parseResponse(String response) throws ApiException, AppException {
        return parseNavInfo(response);
    }

    protected Map parseNavInfo(String response) throws ApiException, AppException {
        return HomeParser.parseHomeInfo(response);
    }
}
