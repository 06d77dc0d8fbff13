/*
 * Request whose reply body is ignored: parseResponse passes the text to parseVoid, which returns
 * null without reading it, so the success listener always receives null.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

final class AccessLogRequest extends BaseRequest
{
    AccessLogRequest(
        final int method,
        final String url,
        final Response.Listener<?> listener,
        final ApiErrorHandler errorListener)
    {
        super(method, url, listener, errorListener);
    }

    @Override
    protected Object parseResponse(final String response)
    {
        return parseVoid(response);
    }

    protected Void parseVoid(final String response)
    {
        return null;
    }
}
