/*
 * Fetches a comment prompt through Sys/comment and gives it to the listener as a String.
 */
package torlatro.yongche.request;

import org.json.JSONObject;

import com.android.volley.Response;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;

final class CommentRequest extends BaseRequest
{
    CommentRequest(
        final int method,
        final String url,
        final Response.Listener<?> listener,
        final ApiErrorHandler errorListener)
    {
        super(method, url, listener, errorListener);
    }

    @Override
    protected Object parseResponse(final String response)
        throws ApiException, AppException
    {
        return parseComment(response);
    }

    protected String parseComment(final String response)
        throws ApiException, AppException
    {
        final JSONObject json =
            BaseParser.parseResponse(response, "Sys/comment");
        // The comment key is read from the top-level object that BaseParser returns, not from a
        // result object. When the key is absent, the built-in placeholder text is returned
        // instead.
        return json.optString("comment", "写几句评价吧~");
    }
}
