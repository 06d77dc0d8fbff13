/*
 * A Volley request that ignores the response body entirely, with no error check. The listener
 * receives null for every successful HTTP answer.
 */
package torlatro.yongche.request;

import java.util.Map;

import com.android.volley.Response;

/**
 * 不需要返回值的request
 */
final class OrderVoidRequest extends BaseRequest {

    OrderVoidRequest(int method, String url,Map params, Response.Listener listener,
            ApiErrorHandler errorHandler ) {
        super(method, url, params, listener, errorHandler);
    }

    @Override
    protected Void parseResponse(String response) {
        return parseVoid(response);
    }

    /**
     * Never looks at response, so an error answer from the server is not detected here.
     */
    protected Void parseVoid(String response) {
        return null;
    }

}
