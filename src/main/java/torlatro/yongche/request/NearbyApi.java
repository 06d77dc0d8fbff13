/*
 * Turns order JSON from the server into order models and builds the POST request for the
 * Nearby/nearby search. parseOrders maps a top-level result array into OrderDetail objects.
 * parseNearbyDrivers is called from NearbyRequest once the reply is parsed. It maps result.list
 * into OrderSession entries, each holding an Order and a User, plus a matching list of IndexedItem
 * ids, all gathered in an OrderGroups. buildNearbyRequest turns a SearchFilter into form params.
 */
package torlatro.yongche.request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.Request;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.model.Location;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.ShareInfo2;
import torlatro.yongche.model.User;
import torlatro.yongche.f.bank.IndexedItem;
import torlatro.yongche.f.bank.SearchFilter;
import torlatro.yongche.session.OrderDetail;
import torlatro.yongche.session.OrderGroups;
import torlatro.yongche.session.OrderSession;

public class NearbyApi extends RequestUtils {
    /**
     * Expects result to be an array. getJSONArray and getJSONObject throw JSONException when the
     * array or an element is missing or of another type. Absent fields inside an element fall back
     * to the opt defaults: 0 for numbers, NaN for doubles and an empty string for text.
     */
    public static List parseOrders(JSONObject json) throws JSONException {
        JSONArray values = json.getJSONArray("result");
        List orders = new ArrayList();
        int i = 0;
        for (int n = values.length(); i < n; i++) {
            JSONObject value = values.getJSONObject(i);
            OrderDetail order = new OrderDetail();
            order.setOrderId(value.optInt("order_id"));
            Location startPoint = new Location();
            startPoint.setAddress(value.optString("order_start"));
            startPoint.setLng(value.optDouble("order_start_lng"));
            startPoint.setLat(value.optDouble("order_start_lat"));
            startPoint.setRemoteId(value.optInt("order_start_city_id"));
            order.setStartPoint(startPoint);
            Location endPoint = new Location();
            endPoint.setAddress(value.optString("order_end"));
            endPoint.setLng(value.optDouble("order_end_lng"));
            endPoint.setLat(value.optDouble("order_end_lat"));
            endPoint.setRemoteId(value.optInt("order_end_city_id"));
            order.setEndPoint(endPoint);
            // Server times are in seconds and are scaled to milliseconds. Example: 1,600,000,000
            // becomes 1,600,000,000,000. A missing field gives 0.
            order.setCreateTime(value.optLong("order_start_timestamp") * 1000);
            order.setUpdateTime(value.optLong("order_end_time") * 1000);
            int sc = value.optInt("order_status");
            Order tmp = new Order();
            // The status code is decoded by applying it to a separate Order, tmp, and copying its
            // status and sub-status. The sub-status is stored as carType.
            Order.applyStatusCode(tmp, sc);
            order.setStatus(tmp.getStatus());
            order.setCarType(tmp.getSubStatus());
            order.setAddress(value.optString("order_desc"));
            ShareInfo2 location = new ShareInfo2();
            location.setTitle(value.optString("label_title"));
            location.setDescription(value.optString("label_desc"));
            location.setUrl(value.optString("label_url"));
            // When ShareInfo2 reports itself incomplete, the order gets null instead of a partly
            // filled label.
            if (location.isIncomplete()) {
                location = null;
            }
            order.setLocation(location);
            if (sc == 4) {
                tmp.setFlagged(value.optInt("order_driver_is_comment") == 0);
            }
            order.setDistance(value.optDouble("order_amt"));
            // has() guards the field, so a missing key leaves the order's value untouched. The -1
            // fallback applies only when the key exists but cannot be read as an int.
            if (value.has("order_start_distance")) {
                order.setCancelReason(value.optInt("order_start_distance", -1));
            }

            if (value.has("order_end_business")) {
                order.setRemark(value.optString("order_end_business"));
            }
            orders.add(order);
        }
        return orders;
    }

    /**
     * Builds form params from the filter and wraps them in a NearbyRequest; method 1 is Volley's
     * POST.
     */
    public static BaseRequest buildNearbyRequest(SearchFilter searchFilter, Response.Listener listener, ApiErrorHandler errorListener) {
        Map params = new HashMap();
        params.put("current_lat", String.valueOf(searchFilter.getLat()));
        params.put("current_lng", String.valueOf(searchFilter.getLng()));
        params.put("order_id", String.valueOf(searchFilter.getGenderCode()));
        params.put("sex", String.valueOf(searchFilter.getDistance()));
        // Page size is fixed at 30.
        params.put("p_num", String.valueOf(30));
        // Time bounds are sent only when the filter has a date range with a date. Each bound is
        // milliseconds in the default time zone divided by 1000. Example: 1,700,000,000,500 ms is
        // sent as 1700000000.
        if (!(searchFilter.getDateRange() == null || searchFilter.getDateRange().getDate() == null)) {
            params.put("start_time", String.valueOf(searchFilter.getDateRange().getStartTime().getMilliseconds(TimeZone.getDefault()) / 1000));
            params.put("end_time", String.valueOf(searchFilter.getDateRange().getEndTime().getMilliseconds(TimeZone.getDefault()) / 1000));
        }
        return new NearbyRequest(1, AppConfig.apiBase + "Nearby/nearby", params, listener, errorListener);
    }

    /**
     * Same request as buildNearbyRequest, returned as a plain Volley Request.
     */
    public static Request createNearbyRequest(SearchFilter searchFilter, Response.Listener listener, ApiErrorHandler errorListener) {
        return buildNearbyRequest(searchFilter, listener, errorListener);
    }

    /**
     * Reads result.list. getJSONObject and getJSONArray throw when either is missing, and
     * NearbyRequest turns that into a null result.
     */
    static OrderGroups parseNearbyDrivers(JSONObject json) throws JSONException {
        JSONObject nearby = json.getJSONObject("result");
        JSONArray values = nearby.getJSONArray("list");
        OrderGroups result = new OrderGroups();
        List itemList = new ArrayList();
        List indexList = new ArrayList();
        int i = 0;
        for (int n = values.length(); i < n; i++) {
            JSONObject value = values.getJSONObject(i);
            OrderSession s = new OrderSession();
            Order o = new Order();
            o.setOrderId(value.optInt("order_id"));
            Location launchPoint = new Location();
            launchPoint.setAddress(value.optString("order_start"));
            launchPoint.setLng(value.optDouble("order_start_lng"));
            launchPoint.setLat(value.optDouble("order_start_lat"));
            launchPoint.setRemoteId(value.optInt("order_start_city_id"));
            o.setStartGeo(launchPoint);
            Location arrivePoint = new Location();
            arrivePoint.setAddress(value.optString("order_end"));
            arrivePoint.setLng(value.optDouble("order_end_lng"));
            arrivePoint.setLat(value.optDouble("order_end_lat"));
            arrivePoint.setRemoteId(value.optInt("order_end_city_id"));
            o.setEndGeo(arrivePoint);
            o.setStartTime(value.optLong("order_start_timestamp") * 1000);
            o.setEndTime(value.optLong("order_end_time") * 1000);
            // Start, end and add times are all scaled from seconds to milliseconds; the add time
            // becomes the pickup time.
            o.setPickupTime(value.optLong("order_add_timestamp") * 1000);
            int sc = value.optInt("order_status");
            Order.applyStatusCode(o, sc);
            o.setStatusDesc(value.optString("status_desc"));
            // For status 4, the flag is set when order_driver_is_comment is 0. That includes an
            // absent field, since optInt falls back to 0.
            if (sc == 4) {
                o.setFlagged(value.optInt("order_driver_is_comment") == 0);
            }
            o.setPrice(value.optDouble("order_amt"));
            o.setRemarks(value.optString("order_remark"));
            s.setOrder(o);
            if (value.has("order_start_distance")) {
                s.setStatus(value.optInt("order_start_distance", -1));
            }

            // The same order_end_business value feeds both the session's request id and the
            // order's end address.
            if (value.has("order_end_business")) {
                s.setRequestId(value.optString("order_end_business"));
                o.setEndAddress(value.optString("order_end_business"));
            }
            User u = new User();
            u.setUserId(value.optInt("user_id"));
            u.setAvatar(value.optString("user_avatar"));
            u.setAvatarThumbnail(value.optString("user_avatar_thumbnail"));
            u.setNick(value.optString("user_nick"));
            u.setHonorific(value.optInt("user_sex"));
            u.setRealNameVerify(value.optInt("user_real_name_verify"));
            // Credit defaults to 0. When the medal array is present, its JSON text is stored as
            // the signature.
            u.setCredit(value.optInt("passenger_user_credit", 0));
            JSONArray medal = value.optJSONArray("user_medal");
            if (medal != null) {
                u.setSignature(medal.toString());
            }

            u.setPassengerStarCount(value.optInt("user_star_count"));
            u.setPassengerStar((float) value.optDouble("user_star"));
            s.setFareEstimate(u);
            ShareInfo2 location = new ShareInfo2();
            location.setTitle(value.optString("label_title"));
            location.setDescription(value.optString("label_desc"));
            location.setUrl(value.optString("label_url"));
            // An incomplete label leaves the session's pay info null.
            if (location.isIncomplete()) {
                location = null;
            }
            s.setPayInfo(location);
            itemList.add(s);
            // Each IndexedItem holds the order id of the session at the same position, so the
            // history and item lists stay index-aligned.
            indexList.add(new IndexedItem(value.optInt("order_id")));
        }
        result.setHistory(indexList);
        result.setItems(itemList);
        // The result's desc becomes the group title, or an empty string when it is absent.
        result.setTitle(nearby.optString("desc"));
        return result;
    }
}
