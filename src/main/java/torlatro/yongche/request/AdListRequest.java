/*
 * Fetches the ad list through Sys/ad and keeps it only when the server's version is newer than the
 * one the caller passed in. For a newer version, the timestamp and the raw ad array are saved in
 * AppConfig2, and then each entry becomes a Banner. An older or equal version returns an empty
 * list and leaves the stored state alone.
 */
package torlatro.yongche.request;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.Banner;
import torlatro.yongche.parser.BaseParser;

final class AdListRequest extends BaseRequest
{
    /**
     * Version the caller last saw; a reply whose timestamp is at or below this value is treated as
     * unchanged.
     */
    final long lastTimestamp;

    AdListRequest(
        final int method,
        final String url,
        final Response.Listener<?> listener,
        final ApiErrorHandler errorListener,
        final long lastTimestamp)
    {
        super(method, url, listener, errorListener);
        this.lastTimestamp = lastTimestamp;
    }

    @Override
    protected Object parseResponse(final String response)
        throws ApiException, AppException
    {
        return parseAds(response);
    }

    @SuppressWarnings("unchecked")
    protected ArrayList parseAds(final String response)
        throws ApiException, AppException
    {
        final JSONObject json =
            BaseParser.parseResponse(response, "Sys/ad").optJSONObject("result");
        if (json == null) {
            return new ArrayList();
        }

        final long version = json.optLong("timestamp");
        // Example: with lastTimestamp 500, a reply timestamp of 500 returns an empty list and 501
        // goes on. A missing timestamp reads as 0, so it is skipped whenever lastTimestamp is 0 or
        // more.
        if (version <= lastTimestamp) {
            return new ArrayList();
        }

        AppConfig2.setPassengerActiveTimestamp(version);

        final JSONArray array = json.optJSONArray("ad");
        if (array == null) {
            // A newer version with no ad array clears the stored ads but keeps the new timestamp.
            AppConfig2.setPassengerActives((String) null);
            return new ArrayList();
        }

        AppConfig2.setPassengerActives(array.toString());
        final ArrayList<Banner> ads = new ArrayList<Banner>(array.length());
        for (int i = 0, n = array.length(); i < n; i++) {
            try {
                final Banner ad = new Banner();
                ad.parseJson(array.getJSONObject(i));
                ad.parseParams();
                ads.add(ad);
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }

        return ads;
    }
}
