/*
 * Wraps a route deletion whose reply body is never read; any response that reaches parsing is
 * passed on to the listener as null.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

final class DeleteRouteRequest extends BaseRequest {
    DeleteRouteRequest(int method, String url, Response.Listener listener,
                       ApiErrorHandler errorHandler) {
        super(method, url, listener, errorHandler);
    }

    @Override
    protected Object parseResponse(String response) {
        return checkDeleteResponse(response);
    }

    protected Void checkDeleteResponse(String response) {
        return null;
    }
}
