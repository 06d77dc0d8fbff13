/*
 * Reads the cancel-reason list from the order cancel-config reply and hands the JSONArray to the
 * listener.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;

final class CancelConfigRequest extends BaseRequest {
    CancelConfigRequest(int method, String url, Map params,
                        Response.Listener listener, ApiErrorHandler errorListener) {
        super(method, url, params, listener, errorListener);
    }

    @Override
    protected JSONArray parseResponse(String json)
            throws ApiException, AppException {
        return parseCancelConfig(json);
    }

    protected JSONArray parseCancelConfig(String json)
            throws ApiException, AppException {

        String path = "[POST]Order/get_cancel_config";

        // The labelled path is passed to BaseParser along with the body; a null result falls
        // through to return null.
        JSONObject rspObject = BaseParser.parseResponse(json, path);


        if (rspObject != null) {
            JSONObject result = rspObject.optJSONObject("result");

            if (result != null) {
                // optJSONArray returns null when cancel_reason is missing or not an array, so
                // listeners must handle null.
                return result.optJSONArray("cancel_reason");
            }

        }
        return null;
    }
}
