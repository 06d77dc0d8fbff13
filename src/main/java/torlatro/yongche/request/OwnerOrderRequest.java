/*
 * Reads the driver's current order and turns it into an AccountInfo that bundles the order, the
 * user, an optional route, share info and display flags. parseOrder returns null when the reply's
 * result is null or absent. Otherwise every field comes from that one result object, with opt
 * getters supplying defaults for missing keys. A JSONException can only come from getting the
 * result object itself, and it becomes an AppException carrying the raw response.
 */
package torlatro.yongche.request;

import android.text.TextUtils;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.Location;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.Schedule;
import torlatro.yongche.model.ShareInfo2;
import torlatro.yongche.model.User;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.parser.MobileDigitsTransform;
import torlatro.yongche.session.AccountInfo;

final class OwnerOrderRequest extends BaseRequest {
    OwnerOrderRequest(int method, String url, Response.Listener listener, ApiErrorHandler errorHandler) {
        super(method, url, listener, errorHandler);
    }

    @Override
    protected Object parseResponse(String response) throws ApiException, AppException {
        return parseOrder(response);
    }

    protected AccountInfo parseOrder(String response)
            throws ApiException, AppException {
        AccountInfo order = null;

        JSONObject json = BaseParser.parseResponse(response, "[GET]Owner/order");
        // isNull is true both for a missing key and for JSON null, so either case returns null to
        // the listener.
        if (!json.isNull("result")) {
            try {
                JSONObject extra = json.getJSONObject("result");
                order = new AccountInfo();
                Order order1 = new Order();
                order1.setOrderId(extra.optInt("order_id"));

                // Start and end points each get a name, coordinates and a city id; optDouble gives
                // NaN for a missing coordinate.
                Location start = new Location();
                start.setPoi(extra.optString("order_start"));
                start.setLng(extra.optDouble("order_start_lng"));
                start.setLat(extra.optDouble("order_start_lat"));

                start.setRemoteId(extra.optInt("order_start_city_id"));
                order1.setStartGeo(start);
                Location end = new Location();
                end.setPoi(extra.optString("order_end"));
                end.setLng(extra.optDouble("order_end_lng"));
                end.setLat(extra.optDouble("order_end_lat"));
                end.setRemoteId(extra.optInt("order_end_city_id"));
                order1.setEndGeo(end);

                // The server sends seconds; multiplying by 1000 gives milliseconds, so 1500
                // becomes 1500000.
                order1.setStartTime(extra.optLong("order_start_timestamp") * 1000);

                int status = extra.optInt("order_status");
                // applyStatusCode maps the numeric status onto the order; the raw value stays in
                // status for the check below.
                Order.applyStatusCode(order1, status);
                order1.setStatusDesc(extra.optString("status_desc"));
                // Only status 4 sets the flag, true when order_driver_is_comment is 0; for other
                // statuses the Order keeps its default.
                if (status == 4) {
                    order1.setFlagged(extra.optInt("order_driver_is_comment") == 0);
                }
                order1.setPrice(extra.optDouble("order_amt"));
                order1.setRemarks(extra.optString("order_remark"));
                order1.setServiceFee(extra.optDouble("driver_reward_amt"));
                // The pay-remind value counts as true only when it is exactly 1.
                order1.setCanRate(extra.optInt("order_pay_remind") == 1);

                order.setDriver(order1);

                User request = new User();
                request.setUserId(extra.optInt("user_id"));
                request.setAvatar(extra.optString("user_avatar"));
                request.setAvatarThumbnail(extra.optString("user_avatar_thumbnail"));
                request.setNick(extra.optString("user_nick"));

                request.setPassengerStarCount(extra.optInt("user_passenger_star_count"));
                // user_star is read as a double and narrowed to float.
                request.setPassengerStar((float) extra.optDouble("user_star"));

                // The mobile string passes through MobileDigitsTransform.diffMobileDigits before
                // it is stored.
                request.setMobile(MobileDigitsTransform.diffMobileDigits(extra.optString("user_mobile")));
                request.setHonorific(extra.optInt("user_sex"));
                request.setRealNameVerify(extra.optInt("user_real_name_verify"));
                request.setCredit(extra.optInt("user_credit", 0));
                JSONArray medalArr = extra.optJSONArray("user_medal");
                // The medal array is stored as its JSON text through setSignature; without the
                // array, setSignature is not called.
                if (medalArr != null) {
                    request.setSignature(medalArr.toString());
                }
                order.setRequest(request);

                // A null fallback keeps a missing cancel_desc as null, and TextUtils.isEmpty
                // treats null and empty alike, so setOnline is false in both cases.
                String phone = extra.optString("cancel_desc", null);
                order.setOnline(!TextUtils.isEmpty(phone));
                order.setPhone(phone);
                order.setToken(extra.optString("order_cancel_reason"));

                // The route is built only when all four route coordinates are present and not JSON
                // null; otherwise setPassenger is never called.
                if (!extra.isNull("route_start_lng") && !extra.isNull("route_start_lat")
                        && !extra.isNull("route_end_lng") && !extra.isNull("route_end_lat")) {

                    Schedule big = new Schedule();
                    Location bigStart = new Location();
                    bigStart.setPoi(extra.optString("route_start"));
                    bigStart.setLng(extra.optDouble("route_start_lng"));
                    bigStart.setLat(extra.optDouble("route_start_lat"));
                    bigStart.setRemoteId(extra.optInt("route_start_city_id"));
                    big.setStart(bigStart);

                    Location bigEnd = new Location();
                    bigEnd.setPoi(extra.optString("route_end"));
                    bigEnd.setLng(extra.optDouble("route_end_lng"));
                    bigEnd.setLat(extra.optDouble("route_end_lat"));
                    bigEnd.setRemoteId(extra.optInt("route_end_city_id"));
                    big.setEnd(bigEnd);
                    order.setPassenger(big);
                }

                ShareInfo2 shareInfo = new ShareInfo2();
                shareInfo.setTitle(extra.optString("label_title"));
                shareInfo.setDescription(extra.optString("label_desc"));
                shareInfo.setUrl(extra.optString("label_url"));
                // Share info is attached only when isIncomplete is false; otherwise null is set.
                order.setLocation(!shareInfo.isIncomplete() ? shareInfo : null);

                order.setVerified(extra.optInt("no_chat") == 0);
                order.setNickname(extra.optString("no_chat_toast"));
                order.setVerified(extra.optInt("chat_is_show") == 1);
                order.setNickname(extra.optString("chat_toast"));
                // From here each key maps to one setter, and the phone and phone-chat flags are
                // true only when the value is exactly 1.
                order.setNotifyEnabled(extra.optInt("phone_is_show") == 1);
                order.setSignature(extra.optString("phone_toast"));
                order.setVip(extra.optInt("is_show_phone_chat") == 1);
                order.setUserName(extra.optString("banner_ad_img"));
                order.setAvatar(extra.optString("banner_ad_url"));
                order.setCity(extra.optString("driver_reward_label"));
                order.setGender(extra.optString("driver_reward_link_text"));
                order.setBirthday(extra.optString("driver_reward_link_url"));

            } catch (JSONException e) {
                // Only getJSONObject can throw here, for example when result is a string rather
                // than an object; the raw response is wrapped in an AppException.
                throw new AppException(response);
            }
        }
        return order;
    }


}
