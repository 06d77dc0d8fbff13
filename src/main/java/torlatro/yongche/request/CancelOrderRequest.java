/*
 * Sends an order cancel and counts a reply as success once BaseParser accepts it; the listener
 * gets null and nothing from the reply is kept.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.Map;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;

final class CancelOrderRequest extends BaseRequest {
    CancelOrderRequest(int method, String url, Map params1, Response.Listener listener,
                       ApiErrorHandler errorHandler) {
        super(method, url, params1, listener, errorHandler);
    }

    @Override
    protected Object parseResponse(String response) throws ApiException, AppException {
        return checkCancelResponse(response);
    }

    protected Void checkCancelResponse(String response)
            throws ApiException, AppException {
        // The parsed JSON is dropped; only the ApiException or AppException this call may throw
        // matters.
        BaseParser.parseResponse(response, "[PUT]Order/cancel");
        return null;
    }
}
