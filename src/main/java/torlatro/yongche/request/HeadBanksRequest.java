/*
 * Parses each head-bank entry into a BankInfo and appends those whose common flag is 1 to the list
 * given at construction, which the factory receives from its caller.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.f.bank.BankInfo;

final class HeadBanksRequest extends ListRequest {

    /**
     * Never cleared here, so repeated requests with the same list keep adding entries.
     */
    final List headBanks;

    HeadBanksRequest(String method, int methodRawValue, String url,
                     Response.Listener listener, ApiErrorHandler errorListener, List dest) {
        super(method, methodRawValue, url, listener, errorListener);
        headBanks = dest;
    }

    @Override
    Object parseItem(JSONObject json) throws JSONException {
        return parseHeadBank(json);

    }

    protected BankInfo parseHeadBank(JSONObject json) throws JSONException {
        return new BankInfo(json);
    }

    @Override
    boolean needsHandling(Object item) {
        return isValid((BankInfo) item);
    }

    protected boolean isValid(BankInfo bank) {
        // Only banks with commonFlag 1 count; a flag of 0 or 2 is rejected, as is a null item.
        return bank != null && bank.getCommonFlag() == 1;
    }

    @Override
    protected void handleItem(Object item) {

        addHeadBank((BankInfo) item);

    }

    protected void addHeadBank(BankInfo bank) {
        headBanks.add(bank);
    }


}
