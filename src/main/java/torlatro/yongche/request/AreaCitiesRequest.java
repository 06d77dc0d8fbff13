/*
 * Parses each JSON item of the area-cities list into an AreaGroup through ListRequest's parseItem,
 * needsHandling and handleItem hooks; isValid returns false for every group, so needsHandling
 * reports false for each item, and onAreaCity has an empty body.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.f.bank.AreaGroup;

final class AreaCitiesRequest extends ListRequest {

    AreaCitiesRequest(String method, int methodRawValue, String url,
                      Response.Listener listener, ApiErrorHandler errorListener) {
        super(method, methodRawValue, url, listener, errorListener);
    }

    @Override
    Object parseItem(JSONObject json) throws JSONException {
        return parseAreaCity(json);

    }

    protected AreaGroup parseAreaCity(JSONObject json) throws JSONException {
        return new AreaGroup(json);

    }

    @Override
    boolean needsHandling(Object item) {
        // The cast relies on items coming from parseItem above, which builds only AreaGroup
        // objects.
        return isValid((AreaGroup) item);
    }

    protected boolean isValid(AreaGroup ag) {
        return false;
    }

    @Override
    protected void handleItem(Object item) {
        onAreaCity((AreaGroup) item);
    }

    protected void onAreaCity(AreaGroup ag) {

    }
}
