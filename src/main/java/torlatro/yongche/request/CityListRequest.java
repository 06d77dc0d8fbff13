/*
 * Fetches the city list through Sys/city and keeps it only when the server's timestamp is newer
 * than the caller's. For a newer version, the timestamp and the raw city array are saved in
 * AppConfig2, and each element is filled into a City. An older or equal version returns an empty
 * list and changes nothing.
 */
package torlatro.yongche.request;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.f.bank.City;
import torlatro.yongche.parser.BaseParser;

final class CityListRequest extends BaseRequest
{
    /**
     * Last version the caller holds; replies at or below it count as unchanged and yield an empty
     * list.
     */
    final long lastTimestamp;

    CityListRequest(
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
        return parseCities(response);
    }

    @SuppressWarnings("unchecked")
    protected ArrayList parseCities(final String response)
        throws ApiException, AppException
    {
        final JSONObject json =
            BaseParser.parseResponse(response, "Sys/city").optJSONObject("result");
        if (json == null) {
            return new ArrayList();
        }

        final long version = json.optLong("timestamp");
        // Example: lastTimestamp 1200 with a reply timestamp of 1200 returns empty, while 1201 is
        // stored. A missing timestamp reads as 0.
        if (version <= lastTimestamp) {
            return new ArrayList();
        }

        AppConfig2.setCityTimestamp(version);

        final JSONArray array = json.optJSONArray("city");
        if (array == null) {
            // A newer version without a city array clears the stored cities, while the new
            // timestamp stays saved.
            AppConfig2.setCitys((String) null);
            return new ArrayList();
        }

        AppConfig2.setCitys(array.toString());

        final ArrayList<City> cities = new ArrayList<City>(array.length());
        for (int i = 0, n = array.length(); i < n; i++) {
            try {
                final City city = new City();
                city.fillFromJson(array.getJSONObject(i));
                cities.add(city);
            } catch (final JSONException e) {
                e.printStackTrace();
            }
        }
        return cities;
    }
}
