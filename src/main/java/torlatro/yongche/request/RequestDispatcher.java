/*
 * Runs a blocking signed POST, passes the body to a ResponseParser and reports the outcome to a
 * success listener or an ApiErrorHandler. The three collaborators come from setters and are used
 * without null checks, so all must be set before doRequest. execute wires them onto a
 * MainThreadDispatcher.
 */
package torlatro.yongche.request;

import android.content.Context;

import java.util.Map;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import com.android.volley.Response;

public class RequestDispatcher {
    private Response.Listener successListener;
    private ApiErrorHandler errorListener;
    private ResponseParser parser;

    public static void execute(Context context, String endpoint, Map formParams, ResponseParser parser, Response.Listener successListener, ApiErrorHandler errorListener) {
        MainThreadDispatcher requestDispatcher = MainThreadDispatcher.newInstance(context);
        requestDispatcher.setSuccessListener(successListener);
        requestDispatcher.setErrorListener(errorListener);
        requestDispatcher.setParser(parser);
        requestDispatcher.doRequest(endpoint, formParams);
    }

    void notifyError(int code, String message) {
        errorListener.showError(code, message);
    }

    public void setSuccessListener(Response.Listener successListener) {
        this.successListener = successListener;
    }

    void notifySuccess(Object response) {
        successListener.onResponse(response);
    }

    void doRequest(String endpoint, Map formParams) {
        try {
            // When notifySuccess calls the listener directly, as the base version does, a runtime
            // exception from the listener falls into the last catch. It is then reported as error
            // -1000.
            notifySuccess(this.parser.parse(RequestUtils.buildSignedUrl(endpoint, formParams)));
        } catch (AppException e) {
            // AppException and any other Exception both report code -1000 with a fixed message;
            // only ApiException passes its own code through.
            notifyError(-1000, "网络龟速啊，请稍后再试");
        } catch (ApiException e2) {
            notifyError(e2.code, "网络不给力呦，请稍后再试!");
        } catch (Exception e3) {
            notifyError(-1000, "网络不给力呦，请稍后再试!");
        }
    }

    public void setParser(ResponseParser parser) {
        this.parser = parser;
    }

    public void setErrorListener(ApiErrorHandler errorListener) {
        this.errorListener = errorListener;
    }
}
