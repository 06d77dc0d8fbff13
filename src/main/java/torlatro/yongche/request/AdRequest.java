/*
 * Fetches the ad banner list and keeps a stored copy of it in step with the server. The
 * constructor keeps the timestamp that was sent in the request URL. parseResponse hands the body
 * to parseAdList, which compares the server's timestamp with that value. Only when the server's
 * value is newer does it save the new timestamp and the raw ad array to AppConfig2 and turn each
 * entry into a Banner.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.Banner;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.config.AppConfig2;

final class AdRequest extends BaseRequest {

    /**
     * Timestamp the request was built with; the server's timestamp must be strictly greater than
     * it before anything is stored.
     */
    final long timestamp;

    AdRequest(int method, String url, Response.Listener listener, ApiErrorHandler errorHandler, long timestamp) {
        super(method, url, listener, errorHandler);
        this.timestamp = timestamp;
    }

    @Override
    protected Object parseResponse(String response) throws ApiException, AppException {
        return parseAdList(response);
    }

    protected ArrayList parseAdList(String response)
            throws ApiException, AppException {
        ArrayList datas;

        JSONObject json = BaseParser.parseResponse(response, "Sys/ad").optJSONObject("result");
        // A missing result object gives an empty list and leaves the stored timestamp and ads
        // untouched.
        if (json == null) {
            datas = new ArrayList();
        } else {
            // optLong gives 0 when the key is absent, so with a stored value of 0 the check is 0
            // <= 0 and an empty list is returned.
            long timestamp = json.optLong("timestamp");
            // Only a newer server timestamp replaces the cached ads
            if (timestamp <= this.timestamp) {
                datas = new ArrayList();
            } else {
                // The timestamp is saved before the array is checked, so a newer reply with no ad
                // array still moves the timestamp forward and clears the stored ads.
                AppConfig2.setDriverActiveTimestamp(timestamp);
                JSONArray array = json.optJSONArray("ad");
                if (array == null) {
                    AppConfig2.setDriverActives((String) null);
                    datas = new ArrayList();
                } else {
                    AppConfig2.setDriverActives(array.toString());
                    datas = new ArrayList(array.length());
                    for (int i = 0, len = array.length(); i < len; i++) {
                        // An entry that fails to parse is logged and skipped, so 3 entries with
                        // one bad one give 2 Banners while the stored JSON still holds all 3.
                        try {
                            Banner data = new Banner();
                            data.parseJson(array.getJSONObject(i));
                            data.parseParams();
                            datas.add(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        return datas;
    }


}
