/*
 * Builds, without sending, the requests for driving estimates, comments, carpool lists and
 * submission, order cancel and submit, cancel reasons and order price. GET requests put their
 * arguments in the URL and use the URL-only BaseRequest constructor, while POST and PUT requests
 * pass a map that BaseRequest converts for headers and body. Method numbers follow Volley's
 * Request.Method, where 0 is GET, 1 is POST and 2 is PUT. The two requests built from an
 * OrderDraft fill that draft and deliver it back.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.session.OrderDraft;
import torlatro.yongche.session.PayOrderInfo;

public class TripRequestFactory extends RequestUtils {

    /**
     * One path serves the carpool list, carpool submission and the single-order lookup, told apart
     * by HTTP method and query arguments.
     */
    private static final String PATH_GET_CARPOOL = "Passenger/carpool";


    /**
     * 获取当前车型的代价
     */
    public static BaseRequest getDrivingRoute(final OrderDraft draft, Response.Listener listener, ApiErrorHandler errorHandler) {
        String path = "Bmap/driving";
        // The draft supplies the query map and is also the object DrivingRouteRequest fills.
        Map params = draft.buildQueryParams();
        String url = BaseRequest.buildUrl(AppConfig.apiBase + path, params);
        return new DrivingRouteRequest(0, url, listener, errorHandler, draft);
    }

    private static int toInt(boolean bool) {
        // Server flags are 1 for true and 0 for false.
        return bool ? 1 : 0;
    }

    public static BaseRequest addComment(int orderId, int driverUid,
                                         float commentStar, boolean commentCall, boolean commentLocation, boolean commentOntime, String commentContent,
                                         Response.Listener listener, ApiErrorHandler errorListener) {
        String path = "Comment/add_comment";
        Map params = new HashMap();
        params.put("order_id", orderId);
        params.put("driver_user_id", driverUid);
        params.put("comment_star", commentStar);
        params.put("comment_call", toInt(commentCall));
        params.put("comment_location", toInt(commentLocation));
        params.put("comment_on_time", toInt(commentOntime));
        params.put("comment_content", commentContent);

        String url = AppConfig.apiBase + path;

        // POST to the bare URL; the params map, including comment_star as a Float, goes through
        // BaseRequest's conversion.
        CommentRequest2 request = new CommentRequest2(1, url, params, listener, errorListener);
        return request;

    }

    public static BaseRequest getCarpool(int status, Response.Listener listener, ApiErrorHandler errorListener) {
        return createGetRequest(status, PATH_GET_CARPOOL, listener, errorListener);
    }

    private static BaseRequest createGetRequest(int status, String path, Response.Listener listener,
                                                ApiErrorHandler errorListener) {
        // A status of 2 gives Passenger/carpool?p=2 after apiBase.
        String url = BaseRequest.buildUrlWithArgs(AppConfig.apiBase + path, "p", status);
        return new CarpoolListRequest(0, url, listener, errorListener);

    }


    public static BaseRequest cancelOrder(int orderId, String cancelReason,
                                          String cancelContent, Response.Listener listener, ApiErrorHandler errorListener) {
        String path = "Order/cancel";
        Map params = new HashMap();
        params.put("order_id", orderId);
        params.put("cancel_reason", cancelReason);
        params.put("cancel_content", cancelContent);
        String url = AppConfig.apiBase + path;
        // PUT request whose reply is discarded, so success rests only on the code check.
        BaseRequest request = new CancelOrderRequest2(2, url, params, listener,
                errorListener);
        return request;

    }

    public static BaseRequest submitOrder(PayOrderInfo session, Response.Listener listener, ApiErrorHandler errorListener) {
        String path = "Order/order";

        // Parameters come wholly from the session; nothing here checks them.
        Map params = session.buildPrepayParams();

        String url = AppConfig.apiBase + path;

        return new OrderSubmitRequest(2, url, params, listener, errorListener);
    }

    public static BaseRequest submitCarpool(OrderDraft draft,
                                            Response.Listener listener, ApiErrorHandler errorListener) {


        String path = PATH_GET_CARPOOL;
        Map params = draft.buildOrderParams();

        String url = AppConfig.apiBase + path;

        // POST to the same path that getCarpool reads with GET; the reply is written back into
        // draft.
        return new CarpoolSubmitRequest(1, url, params, listener, errorListener, draft);

    }

    public static BaseRequest getCarpoolByOrder(int orderId, Response.Listener listener,
                                                ApiErrorHandler errorListener) {
        // An orderId of 57 gives Passenger/carpool?order_id=57.
        String url = BaseRequest.buildUrlWithArgs(AppConfig.apiBase + PATH_GET_CARPOOL, "order_id", orderId);

        return new OrderInfoRequest(0, url, listener, errorListener);

    }

    public static BaseRequest getCancelConfig(int orderId, Response.Listener listener,
                                              ApiErrorHandler errorListener) {
        String path = "Order/get_cancel_config";
        Map params = new HashMap();
        params.put("order_id", orderId);
        String url = AppConfig.apiBase + path;

        // Unlike getOrderPrice, order_id travels as POST body parameters rather than in the URL.
        return new CancelConfigRequest(1, url, params, listener, errorListener);
    }


    public static BaseRequest getOrderPrice(int orderId, Response.Listener listener, ApiErrorHandler errorListener) {
        String path = "Pay/get_order_price";


        String url = BaseRequest.buildUrlWithArgs(AppConfig.apiBase + path, "order_id", orderId);

        return new OrderPriceRequest(0, url, listener, errorListener);
    }

}
