/*
 * Posts a notOrder call and gives the listener null once BaseParser accepts the reply, keeping
 * nothing from it.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.Map;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;

final class NotOrderRequest extends BaseRequest {
    NotOrderRequest(int method, String url, Map params1, Response.Listener listener,
                    ApiErrorHandler errorHandler) {
        super(method, url, params1, listener, errorHandler);
    }

    @Override
    protected Object parseResponse(String response) throws ApiException, AppException {
        return checkNotOrderResponse(response);
    }

    protected Void checkNotOrderResponse(String response)
            throws ApiException, AppException {
        // The returned JSON is dropped; any exception it throws propagates out of parseResponse.
        BaseParser.parseResponse(response, "[POST]Order/notOrder");
        return null;
    }
}
