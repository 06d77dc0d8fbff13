/*
 * Builds GET requests for map lookups: reverse geocoding of a coordinate, address search, and
 * finding the city at a coordinate. The search and city lookups hand the caller's Location to
 * their request, which fills it in from the reply, while the reverse geocode produces a new
 * Location.
 */
package torlatro.yongche.request;

import com.android.volley.Request;
import com.android.volley.Response;

import lib.common.text.StringUtil;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.model.Location;

public class MapApi extends RequestUtils {

    public static Request createReverseGeocodeRequest(double lat, double lng, Response.Listener listener,
                                                          ApiErrorHandler errorHandler) {
        // The location argument is written as lat,lng, so lat 31.2 and lng 121.5 give 31.2,121.5.
        String url = BaseRequest.buildUrlWithArgs(AppConfig.apiBase + "geocoder/v2/?",
                "ak", "YOUR_BAIDU_MAP_AK",
                "location", lat + "," + lng,
                "output", "json",
                "pois", Integer.valueOf(1));

        return new GeocodeRequest(0, url, listener, errorHandler);
    }

    public static Request createGeoSearchRequest(Location geoPoint, Response.Listener listener,
                                                     ApiErrorHandler errorHandler) {
        // A Location with an empty city searches under a fixed default region string instead of an
        // empty region.
        String region = StringUtil.isEmpty(geoPoint.getCity()) ? "全国" : geoPoint.getCity();
        String url = BaseRequest.buildUrlWithArgs(AppConfig.apiBase + "Bmap/search",
                "query", geoPoint.getAddress(),
                "region", region,
                "district", geoPoint.getDistrict());

        return new GeoSearchRequest(0, url, listener, errorHandler, geoPoint);
    }

    public static Request createCityByLocationRequest(Location geoPoint, Response.Listener listener,
                                                      ApiErrorHandler errorHandler) {
        // Arguments are sent as lng before lat, the reverse of the reverse-geocode request.
        String url = BaseRequest.buildUrlWithArgs(AppConfig.apiBase + "Bmap/get_city_by_lnglat",
                "lng", geoPoint.getLng(),
                "lat", geoPoint.getLat());

        return new CityByLocationRequest(0, url, listener, errorHandler, geoPoint);
    }
}
