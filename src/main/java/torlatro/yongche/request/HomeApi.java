/*
 * Builds GET requests for the home screen: order comments, the home index, navigation info, ads,
 * the city list and text ads. Each factory joins AppConfig.apiBase with an endpoint path, adds
 * query arguments with buildUrlWithArgs, and returns a request subclass that parses the reply. The
 * ad and city factories first read a stored timestamp and send it in the URL. AdRequest,
 * AdListRequest and CityListRequest also keep that value to compare with the reply.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.CityConfigStore;

public class HomeApi extends RequestUtils {

    public static BaseRequest createOrderCommentRequest(int orderId, Response.Listener listener,
                                                        ApiErrorHandler errorHandler) {
        String url = BaseRequest.buildUrlWithArgs(AppConfig.apiBase + "Sys/comment",
                "order_id", Integer.valueOf(orderId));

        // Method 0 is Volley's GET code, and every factory here uses it.
        return new CommentRequest(0, url, listener, errorHandler);
    }

    public static BaseRequest createHomeIndexRequest(Response.Listener listener,
                                                     ApiErrorHandler errorHandler) {
        String url = AppConfig.apiBase + "Home/index";
        return new HomeIndexRequest(0, url, listener, errorHandler);
    }

    public static BaseRequest createNavInfoRequest(Response.Listener listener, ApiErrorHandler errorHandler) {
        String url = AppConfig.apiBase + "User/navInfo";

        return new NavInfoRequest(0, url, listener, errorHandler);
    }

    public static BaseRequest createAdRequest(final Response.Listener listener,
                                              ApiErrorHandler errorHandler) {
        // Driver ad timestamp; AdRequest stores a newer one from the reply, so the next call sends
        // the updated value.
        long timestamp = AppConfig2.getDriverActiveTimestamp();
        String url = BaseRequest.buildUrlWithArgs(AppConfig.apiBase + "Sys/ad",
                "timestamp", Long.valueOf(timestamp));

        return new AdRequest(0, url, listener, errorHandler, timestamp);
    }

    public static BaseRequest createAdUpdateRequest(Response.Listener listener,
                                                    ApiErrorHandler errorHandler) {
        // Same Sys/ad endpoint as createAdRequest, but keyed on the passenger timestamp and parsed
        // by AdListRequest.
        long timestamp = AppConfig2.getPassengerActiveTimestamp();
        String url = BaseRequest.buildUrlWithArgs(AppConfig.apiBase + "Sys/ad",
                "timestamp", Long.valueOf(timestamp));

        return new AdListRequest(0, url, listener, errorHandler, timestamp);
    }

    public static BaseRequest createCityRequest(Response.Listener listener,
                                                ApiErrorHandler errorHandler) {
        long timestamp = AppConfig2.getCityTimestamp();
        String url = BaseRequest.buildUrlWithArgs(AppConfig.apiBase + "Sys/city",
                "timestamp", Long.valueOf(timestamp));

        return new CityListRequest(0, url, listener, errorHandler, timestamp);
    }

    public static BaseRequest createActiveTextAdRequest(Response.Listener listener,
                                                     ApiErrorHandler errorHandler) {
        // The text-ad timestamp comes from CityConfigStore and is only sent in the URL;
        // ActiveTextAdRequest is not given it.
        long timestamp = CityConfigStore.getHomeWordAdTimestamp();
        String url = BaseRequest.buildUrlWithArgs(AppConfig.apiBase + "Sys/active_text_ad",
                "timestamp", Long.valueOf(timestamp));

        return new ActiveTextAdRequest(0, url, listener, errorHandler);
    }

}
