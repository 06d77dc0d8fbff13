/*
 * Parses the reply of the Sys/active_text_ad call into an ActiveTextBanner of type 1. After a
 * successful parse it stores the raw result JSON and the banner's timestamp in CityConfigStore.
 */
package torlatro.yongche.request;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import torlatro.yongche.config.CityConfigStore;
import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.session.ActiveTextBanner;

final class ActiveTextAdRequest extends BaseRequest
{
    ActiveTextAdRequest(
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
        return parseActiveTextAd(response);
    }

    protected ActiveTextBanner parseActiveTextAd(final String response)
        throws ApiException, AppException
    {
        final JSONObject json =
            BaseParser.parseResponse(response, "Sys/active_text_ad")
                .optJSONObject("result");
        // A result that is missing or is not an object gives null instead of an error, and nothing
        // is cached.
        if (json == null) {
            return null;
        } else {
            final ActiveTextBanner ad = new ActiveTextBanner();
            try {
                ad.parseJson(json);
                // The type is set only after parseJson succeeds; a JSONException from either step
                // becomes an AppException.
                ad.setType(1);
            } catch (final JSONException e) {
                throw new AppException(e);
            }
            // Caching comes after parsing, so a result that throws during parsing never overwrites
            // the stored copy or timestamp.
            CityConfigStore.setHomeWordAd(json.toString());
            CityConfigStore.setHomeWordAdTimestamp(ad.getTimestamp());
            return ad;
        }
    }
}
