// Stands in for nothing outside: the JSON shapes the app's parsers read (UserParser,
// CarpoolOrderParser, OwnerOrderRequest, NearbyApi, RouteParser, CommentParser, ...), built from
// the API server replacement's store (stubs.api.ApiStore).
package stubs.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Views {

    private Views() {
    }

    /** The masked number the app shows, e.g. 138****5678. */
    static String hiddenMobile(String m) {
        if (m == null || m.length() < 11) {
            return m == null ? "" : m;
        }
        return m.substring(0, 3) + "****" + m.substring(m.length() - 4);
    }

    /** The inverse of the app's MobileDigitsTransform.diffMobileDigits. */
    static String encodeMobile(String m) {
        if (m == null || m.length() < 11) {
            return m == null ? "" : m;
        }
        String key = "13000000000";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 11; i++) {
            int d = m.charAt(i) - '0';
            sb.append((d + (key.charAt(i) - '0')) % 10);
        }
        return sb.toString();
    }

    static boolean hasCar(ApiStore.User u) {
        return !u.plateNumber.isEmpty() || !u.carBrand.isEmpty() || u.driverVerify > 0;
    }

    /** Average star and count of comments given to a user in one role. */
    static double[] stars(ApiStore s, int userId, boolean asDriver) {
        double sum = 0;
        int n = 0;
        for (ApiStore.Comment c : s.comments) {
            if (c.toUserId == userId && c.toDriver == asDriver) {
                sum += c.star;
                n++;
            }
        }
        return new double[] {n == 0 ? 5.0 : ApiStore.round2(sum / n), n};
    }

    /** call / location / on-time percentages of comments given to a driver. */
    static String[] percents(ApiStore s, int userId) {
        int n = 0;
        int call = 0;
        int loc = 0;
        int on = 0;
        for (ApiStore.Comment c : s.comments) {
            if (c.toUserId == userId && c.toDriver) {
                n++;
                call += c.call;
                loc += c.location;
                on += c.onTime;
            }
        }
        if (n == 0) {
            return new String[] {"100%", "100%", "100%"};
        }
        return new String[] {(100 * call / n) + "%", (100 * loc / n) + "%", (100 * on / n) + "%"};
    }

    static List<Object> carPics(ApiStore.User u) {
        List<Object> l = new ArrayList<Object>();
        for (String p : u.carPics) {
            l.add(Json.obj("photo_url", p, "photo_big_url", p, "thumbnail", p, "original", p));
        }
        return l;
    }

    /** What User/login, User/updateUserInfo answer in "result" (UserParser.parseLogin). */
    static Map<String, Object> loginUser(ApiStore s, ApiStore.User u) {
        Map<String, Object> m = Json.obj(
                "user_id", u.id,
                "user_sex", u.sex,
                "user_token", u.token,
                "user_avatar", u.avatar,
                "user_avatar_verify", u.avatarVerify,
                "user_nick", u.nick,
                "user_hidden_mobile", hiddenMobile(u.mobile),
                "is_set_default_route", u.home != null && u.work != null ? 1 : 0,
                "need_complete_info", u.needCompleteInfo ? 1 : 0,
                "user_origin", 0,
                "user_push_setting", u.pushSetting,
                "user_order_notice", u.orderNotice,
                "driver_user_credit", u.driverCredit,
                "passenger_user_credit", u.passengerCredit,
                "user_disturb_time", u.disturbTime,
                "user_whether", u.whether,
                "user_real_name_verify", u.realNameVerify,
                "user_id_card", u.idCard,
                "user_name", u.realName,
                "user_nick_reset", u.nickReset,
                "user_medal", new ArrayList<Object>(u.medals));
        if (hasCar(u)) {
            m.put("driver", Json.obj(
                    "score", (int) Math.round(stars(s, u.id, true)[0] * 20),
                    "driver_car_cert_pic", u.carCertPic,
                    "driver_license_pic", u.licensePic,
                    "driver_car_brand", u.carBrand,
                    "driver_car_color", u.carColor,
                    "driver_car_model", u.carModel,
                    "driver_plate_number", u.plateNumber,
                    "driver_verify", u.driverVerify,
                    "driver_car_type", u.carType,
                    "car_pics_verify", u.carPicsVerify,
                    "reduce_car_type", Json.arr(u.carType)));
        } else {
            m.put("driver", null);
        }
        if (u.home != null) {
            m.put("home_lat", u.home.lat);
            m.put("home_lng", u.home.lng);
            m.put("home_city_id", u.home.cityId);
        }
        if (u.work != null) {
            m.put("work_lat", u.work.lat);
            m.put("work_lng", u.work.lng);
            m.put("work_city_id", u.work.cityId);
        }
        return m;
    }

    /** User/my_info "user_info" (UserParser.getMyInfo / getMyInfoDetail). */
    static Map<String, Object> myInfo(ApiStore.User u) {
        return Json.obj(
                "user_id", u.id,
                "user_avatar_verify", u.avatarVerify,
                "user_driver_verify", u.driverVerify,
                "user_car_pics_verify", u.carPicsVerify,
                "driver_car_cert_pic", u.carCertPic,
                "driver_license_pic", u.licensePic,
                "driver_car_cert_big_pic", u.carCertPic,
                "driver_license_big_pic", u.licensePic,
                "driver_car_brand", u.carBrand,
                "driver_car_color", u.carColor,
                "driver_car_model", u.carModel,
                "driver_plate_number", u.plateNumber,
                "driver_car_type", u.carType,
                "car_pics", carPics(u),
                "car_pics_required", u.carPics.size() >= 2 ? 0 : 1);
    }

    static Map<String, Object> commentItem(ApiStore s, ApiStore.Comment c) {
        ApiStore.User from = s.users.get(c.fromUserId);
        return Json.obj(
                "user_id", c.fromUserId,
                "user_sex", from == null ? 0 : from.sex,
                "user_nick", from == null ? "" : from.nick,
                "comment_star", c.star,
                "comment_content", c.content,
                "comment_add_time", c.addTime);
    }

    /** Comments given to a user in one role, newest first, one page. */
    static List<Object> commentPage(ApiStore s, int userId, boolean asDriver, int page, int size) {
        List<ApiStore.Comment> mine = new ArrayList<ApiStore.Comment>();
        for (ApiStore.Comment c : s.comments) {
            if (c.toUserId == userId && c.toDriver == asDriver) {
                mine.add(0, c);
            }
        }
        List<Object> out = new ArrayList<Object>();
        for (Object c : page(mine, page, size)) {
            out.add(commentItem(s, (ApiStore.Comment) c));
        }
        return out;
    }

    static <T> List<Object> page(List<T> all, int page, int size) {
        if (page < 1) {
            page = 1;
        }
        if (size < 1) {
            size = 30;
        }
        List<Object> out = new ArrayList<Object>();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static String statusDesc(int status) {
        switch (status) {
        case ApiStore.ST_WAITING:
            return "等待车主接单";
        case ApiStore.ST_ACCEPTED:
            return "车主已接单";
        case ApiStore.ST_EXPIRED:
            return "已过期";
        case ApiStore.ST_AT_START:
            return "车主已到达";
        case ApiStore.ST_ON_BOARD:
            return "行程中";
        case ApiStore.ST_TO_PAY:
            return "待支付";
        case ApiStore.ST_PAID:
            return "已完成";
        case ApiStore.ST_PASSENGER_CANCELLED:
            return "乘客已取消";
        case ApiStore.ST_DRIVER_CANCELLED:
            return "车主已取消";
        default:
            return "";
        }
    }

    /** The order fields drivers read (Owner/order detail and list, Nearby/nearby). */
    static Map<String, Object> driverOrder(ApiStore s, ApiStore.Order o, double fromLat, double fromLng) {
        ApiStore.User p = s.users.get(o.passengerId);
        double[] st = stars(s, o.passengerId, false);
        Map<String, Object> m = Json.obj(
                "order_id", o.id,
                "order_start", o.start.name,
                "order_start_lng", o.start.lng,
                "order_start_lat", o.start.lat,
                "order_start_city_id", o.start.cityId,
                "order_end", o.end.name,
                "order_end_lng", o.end.lng,
                "order_end_lat", o.end.lat,
                "order_end_city_id", o.end.cityId,
                "order_start_timestamp", o.startTimestamp,
                "order_end_time", o.expireTimestamp,
                "order_add_timestamp", o.addTimestamp,
                "order_status", o.status,
                "status_desc", statusDesc(o.status),
                "order_desc", statusDesc(o.status),
                "order_driver_is_comment", o.driverCommented ? 1 : 0,
                "order_amt", o.amount,
                "order_remark", o.remark,
                "order_pay_remind", o.payRemind ? 1 : 0,
                "driver_reward_amt", 0,
                "order_end_business", o.end.district,
                "user_id", o.passengerId,
                "user_avatar", p == null ? "" : p.avatar,
                "user_avatar_thumbnail", p == null ? "" : p.avatar,
                "user_nick", p == null ? "" : p.nick,
                "user_sex", p == null ? 0 : p.sex,
                "user_real_name_verify", p == null ? 0 : p.realNameVerify,
                "user_credit", p == null ? 0 : p.passengerCredit,
                "passenger_user_credit", p == null ? 0 : p.passengerCredit,
                "user_medal", p == null ? Json.arr() : new ArrayList<Object>(p.medals),
                "user_star", st[0],
                "user_star_count", (int) st[1],
                "user_passenger_star_count", (int) st[1],
                "user_mobile", p == null ? "" : encodeMobile(p.mobile),
                "chat_is_show", 1,
                "chat_toast", "",
                "phone_is_show", 1,
                "phone_toast", "",
                "is_show_phone_chat", 1,
                "no_chat", 0);
        if (!Double.isNaN(fromLat)) {
            m.put("order_start_distance", (int) ApiStore.distance(fromLat, fromLng, o.start.lat, o.start.lng));
        }
        if (o.status == ApiStore.ST_PASSENGER_CANCELLED || o.status == ApiStore.ST_DRIVER_CANCELLED) {
            m.put("cancel_desc", o.cancelContent.isEmpty() ? o.cancelReason : o.cancelContent);
            m.put("order_cancel_reason", o.cancelReason);
        }
        ApiStore.Route r = s.routes.get(o.routeId);
        if (r != null) {
            m.put("route_start", r.start.name);
            m.put("route_start_lng", r.start.lng);
            m.put("route_start_lat", r.start.lat);
            m.put("route_start_city_id", r.start.cityId);
            m.put("route_end", r.end.name);
            m.put("route_end_lng", r.end.lng);
            m.put("route_end_lat", r.end.lat);
            m.put("route_end_city_id", r.end.cityId);
        }
        return m;
    }

    static Map<String, Object> place(ApiStore.Place p) {
        return Json.obj("lat", p.lat, "lng", p.lng, "address", p.name, "district", p.district, "city", p.city,
                "province", "", "poi", p.name, "city_id", p.cityId);
    }

    /** Drivers who could take an order (approved, not its passenger). */
    static int ownerCount(ApiStore s, ApiStore.Order o) {
        int n = 0;
        for (ApiStore.User u : s.users.values()) {
            if (u.driverVerify == 3 && u.id != o.passengerId && !o.hiddenFor.contains(u.id)) {
                n++;
            }
        }
        return n;
    }

    /** What the passenger pays for an order: its amount less the coupon used on it. */
    static double payable(ApiStore s, ApiStore.Order o) {
        ApiStore.Coupon c = o.promotionKey == null ? null : s.coupons.get(o.promotionKey);
        return ApiStore.round2(Math.max(0, o.amount - (c == null ? 0 : c.value)));
    }

    /** The order fields passengers read (Passenger/carpool list and detail). */
    static Map<String, Object> passengerOrder(ApiStore s, ApiStore.Order o) {
        Map<String, Object> m = Json.obj(
                "order_id", o.id,
                "order_start", o.start.name,
                "order_end", o.end.name,
                "order_start_timestamp", o.startTimestamp,
                "start_timestamp", o.addTimestamp,
                "end_timestamp", o.expireTimestamp,
                "order_amt", o.amount,
                "order_user_amt", String.valueOf(payable(s, o)),
                "promotion_pay_order_amt", payable(s, o),
                "status_desc", statusDesc(o.status),
                "order_desc", statusDesc(o.status),
                "order_status", o.status,
                "order_owner_num", ownerCount(s, o),
                "owner_num", ownerCount(s, o),
                "order_passenger_is_comment", o.passengerCommented ? 1 : 0,
                "start", place(o.start),
                "end", place(o.end));
        if (o.status == ApiStore.ST_TO_PAY) {
            m.put("order_pay_expire_timestamp", ApiStore.now() + 24 * 3600);
        }
        if (o.status == ApiStore.ST_PASSENGER_CANCELLED || o.status == ApiStore.ST_DRIVER_CANCELLED) {
            m.put("cancel_desc", o.cancelContent.isEmpty() ? o.cancelReason : o.cancelContent);
            m.put("order_cancel_reason", o.cancelReason);
        }
        ApiStore.User d = s.users.get(o.driverId);
        if (d != null) {
            double[] st = stars(s, d.id, true);
            m.put("driver_user_id", d.id);
            m.put("driver_user_sex", d.sex);
            m.put("driver_user_nick", d.nick);
            m.put("driver_nick", d.nick);
            m.put("driver_avatar", d.avatar);
            m.put("driver_real_name_verify", d.realNameVerify);
            m.put("user_credit", d.driverCredit);
            m.put("user_medal", new ArrayList<Object>(d.medals));
            m.put("driver_star", String.valueOf(st[0]));
            m.put("driver_star_count", (int) st[1]);
            m.put("driver_mobile", encodeMobile(d.mobile));
            m.put("driver_plate_number", d.plateNumber);
            m.put("driver_car_type", d.carType);
            m.put("driver_car_brand", d.carBrand);
            m.put("driver_car_model", d.carModel);
            m.put("driver_car_color", d.carColor);
            m.put("driver_photo1", d.carPics.size() > 0 ? d.carPics.get(0) : "");
            m.put("driver_photo2", d.carPics.size() > 1 ? d.carPics.get(1) : "");
            m.put("driver_photo1_thumbnail", d.carPics.size() > 0 ? d.carPics.get(0) : "");
            m.put("driver_photo2_thumbnail", d.carPics.size() > 1 ? d.carPics.get(1) : "");
            m.put("chat_is_show", 1);
            m.put("chat_toast", "");
            m.put("phone_is_show", 1);
            m.put("phone_toast", "");
            m.put("is_show_phone_chat", 1);
            m.put("banner_ad_img", "");
            m.put("banner_ad_url", "");
            if (d.lat != 0 && d.lng != 0) {
                m.put("location", Json.obj("lat", d.lat, "lng", d.lng, "time", ApiStore.now()));
            }
        }
        return m;
    }

    /** Route/user_route "route_list" items. */
    static Map<String, Object> route(ApiStore.Route r) {
        return Json.obj(
                "route_id", r.id,
                "route_start_lat", r.start.lat,
                "route_start_lng", r.start.lng,
                "route_start", r.start.name,
                "route_start_city", r.start.city,
                "route_start_city_id", r.start.cityId,
                "route_start_district", r.start.district,
                "route_end_lat", r.end.lat,
                "route_end_lng", r.end.lng,
                "route_end", r.end.name,
                "route_end_city", r.end.city,
                "route_end_city_id", r.end.cityId,
                "route_end_district", r.end.district,
                "route_start_time", r.startTime);
    }
}
