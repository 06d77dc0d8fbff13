/*
 * Parses each entry of the branch-bank list into a NamedItem through ListRequest's parseItem,
 * needsHandling and handleItem hooks; isValid returns false for every bank, so needsHandling
 * reports false for each item, and onBranchBank does nothing.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.f.bank.NamedItem;

final class BranchBanksRequest extends ListRequest {
    BranchBanksRequest(String method, int methodRawValue, String url,
                       Response.Listener listener, ApiErrorHandler errorListener) {
        super(method, methodRawValue, url, listener, errorListener);
    }

    @Override
    Object parseItem(JSONObject json) throws JSONException {
        return parseBranchBank(json);
    }

    protected NamedItem parseBranchBank(JSONObject json) throws JSONException {
        return new NamedItem(json);

    }

    @Override
    boolean needsHandling(Object item) {
        // The cast relies on items coming from parseItem, which builds only NamedItem objects.
        return isValid((NamedItem) item);
    }

    protected boolean isValid(NamedItem bank) {
        return false;
    }

    @Override
    protected void handleItem(Object item) {
        onBranchBank((NamedItem) item);
    }

    protected void onBranchBank(NamedItem bank) {
        return;
    }

}
