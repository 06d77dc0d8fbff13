/*
 * Fetches one page of orders and delegates parsing to OrderApi.fillOrderPage, passing the
 * Paginator this request holds. The listener gets whatever Paginator that method returns.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.session.Paginator;

final class SessionRequest extends BaseRequest {

    final Paginator session;

    SessionRequest(int method, String url, Response.Listener listener, ApiErrorHandler errorHandler, Paginator session) {
        super(method, url, listener, errorHandler);
        this.session = session;
    }

    @Override
    protected Object parseResponse(String response) throws ApiException, AppException {
        return parseSession(response);
    }

    protected Paginator parseSession(String response)
            throws ApiException, AppException {
        return OrderApi.fillOrderPage(response, session);
    }
}
