package torlatro.yongche.request;

import com.android.volley.z;

final class DeleteRouteRequest extends BaseRequest {
    DeleteRouteRequest(int method, String url, z listener,
                       ApiErrorHandler errorHandler) {
        super(method, url, listener, errorHandler);
    }

    @Override
    protected Object parseResponse(String response) {
        return checkDeleteResponse(response);
    }

    /**
     * The response body is ignored, and the result is always null.
     */
    protected Void checkDeleteResponse(String response) {
        return null;
    }
}
