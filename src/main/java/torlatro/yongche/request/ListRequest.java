/*
 * Base for requests whose response carries a result array. parseResponse runs parseList, which
 * validates the body through BaseParser with the action label and then turns each element into an
 * object with the subclass's parseItem. Each item is offered to needsHandling and, if accepted, to
 * handleItem before it is added to the list, so side effects happen during parsing. Subclasses
 * supply all three hooks.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;

abstract class ListRequest extends BaseRequest {

    /**
     * Only a default; the sole constructor always replaces it with the caller's action label.
     */
    String action = "QF";

    public ListRequest(String action, int method, String url, Response.Listener<Object> listener, ApiErrorHandler onError) {
        super(method, url, listener, onError);
        this.action = action;
    }

    @SuppressWarnings("rawtypes")
    protected List parseList(String responeString) throws ApiException, AppException {
        JSONObject jo = BaseParser.parseResponse(responeString, action);
        // A missing or JSON-null result yields null rather than an empty list.
        if (jo.isNull("result")) {
            return null;
        } else {
            try {
                JSONArray result = jo.getJSONArray("result");
                int size = result.length();
                List items = new ArrayList();
                for (int i = 0; i < size; i++) {
                    Object item = parseItem((JSONObject) result.get(i));
                    // Example: with three items where only the second passes needsHandling,
                    // handleItem runs once and the list still holds all three.
                    if (needsHandling(item)) {
                        handleItem(item);
                    }
                    items.add(item);
                }
                return items;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    abstract Object parseItem(JSONObject jo) throws JSONException;

    protected abstract void handleItem(Object item);

    abstract boolean needsHandling(Object item);

    @Override
    protected Object parseResponse(String responeString) throws ApiException, AppException {
        return parseList(responeString);
    }
}
