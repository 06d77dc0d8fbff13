/*
 * Posts the time a new order was shown and treats the reply as a plain success check: BaseParser
 * validates it, any ApiException or AppException propagates, and the listener gets null.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.Map;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;

final class UploadOrderTimeRequest extends BaseRequest {
    UploadOrderTimeRequest(int method, String url, Map params, Response.Listener listener,
                           ApiErrorHandler errorHandler) {
        super(method, url, params, listener, errorHandler);
    }

    @Override
    protected Object parseResponse(String response) throws ApiException, AppException {
        return checkUploadResponse(response);
    }

    protected Void checkUploadResponse(String response)
            throws ApiException, AppException {
        BaseParser.parseResponse(response, "[POST]Order/uploadShowNewOrderTime");
        return null;
    }
}
