// Stands in for the order part of the app's HTTP API server: passengers' carpool requests,
// drivers' nearby list, grabbing and trip steps, cancelling, comments and the home counts (the
// request classes TripRequestFactory, OrderApi, DriverRequests, NearbyApi and HomeApi call these).
// Every state change is handed to the SystemMessageHook for the other party.
package stubs.api;

import static stubs.api.ApiServer.ok;
import static stubs.api.ApiServer.okTop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubs.api.ApiRequest.ApiError;

final class OrderEndpoints {

    private OrderEndpoints() {
    }

    static void register(final ApiServer s) {
        s.on("Passenger/carpool", r -> {
            ApiStore st = r.getStore();
            ApiStore.User u = r.requireUser();
            sweep(s, st);
            if ("POST".equals(r.method)) {
                return submit(s, r, u);
            }
            if (r.has("order_id")) {
                ApiStore.Order o = st.orders.get(r.i("order_id", 0));
                if (o == null || o.passengerId != u.id) {
                    throw new ApiError(1, "订单不存在");
                }
                Map<String, Object> detail = Views.passengerOrder(st, o);
                // The detail parser reads the fields at the top level.
                Map<String, Object> answer = okTop(detail);
                answer.put("result", detail);
                return answer;
            }
            List<ApiStore.Order> mine = new ArrayList<ApiStore.Order>();
            for (ApiStore.Order o : st.orders.values()) {
                if (o.passengerId == u.id) {
                    mine.add(0, o);
                }
            }
            List<Object> list = new ArrayList<Object>();
            for (Object o : Views.page(mine, r.i("p", 1), r.i("p_num", 30))) {
                list.add(Views.passengerOrder(st, (ApiStore.Order) o));
            }
            return ok(list);
        });
        s.on("Nearby/nearby", r -> {
            ApiStore st = r.getStore();
            ApiStore.User u = r.requireUser();
            sweep(s, st);
            double lat = r.d("current_lat", u.lat);
            double lng = r.d("current_lng", u.lng);
            if (lat != 0 || lng != 0) {
                u.lat = lat;
                u.lng = lng;
            }
            long from = r.l("start_time", 0);
            long to = r.l("end_time", Long.MAX_VALUE);
            List<ApiStore.Order> found = visibleOrders(st, u, lat, lng);
            // "order_id" is the last order of the page before (0: first page); "sex" filters
            // passengers by sex (0: all).
            int after = r.i("order_id", 0);
            int sex = r.i("sex", 0);
            boolean started = after == 0;
            List<Object> list = new ArrayList<Object>();
            for (ApiStore.Order o : found) {
                if (!started) {
                    started = o.id == after;
                    continue;
                }
                ApiStore.User p = st.users.get(o.passengerId);
                if (sex != 0 && (p == null || p.sex != sex)) {
                    continue;
                }
                if (o.startTimestamp >= from && o.startTimestamp <= to && list.size() < r.i("p_num", 30)) {
                    list.add(Views.driverOrder(st, o, lat, lng));
                }
            }
            return ok(Json.obj("list", list, "desc", list.isEmpty() ? "附近暂无订单" : "附近有" + list.size() + "个订单"));
        });
        s.on("Home/index", r -> {
            ApiStore st = r.getStore();
            ApiStore.User u = r.requireUser();
            sweep(s, st);
            return ok(Json.obj("await_order_num", visibleOrders(st, u, u.lat, u.lng).size(),
                    "home_work_isset", u.home != null && u.work != null ? 1 : 0));
        });
        s.on("Owner/order", r -> {
            ApiStore st = r.getStore();
            ApiStore.User u = r.requireUser();
            sweep(s, st);
            if ("POST".equals(r.method)) {
                return grab(s, r, u);
            }
            if (r.has("order_id")) {
                ApiStore.Order o = st.orders.get(r.i("order_id", 0));
                if (o == null || (o.driverId != u.id && o.driverId != 0)) {
                    throw new ApiError(1, "订单不存在");
                }
                return ok(Views.driverOrder(st, o, u.lat == 0 ? Double.NaN : u.lat, u.lng));
            }
            List<ApiStore.Order> mine = new ArrayList<ApiStore.Order>();
            for (ApiStore.Order o : st.orders.values()) {
                if (o.driverId == u.id) {
                    mine.add(0, o);
                }
            }
            List<Object> list = new ArrayList<Object>();
            for (Object o : Views.page(mine, r.i("p", 1), r.i("p_num", 30))) {
                list.add(Views.driverOrder(st, (ApiStore.Order) o, Double.NaN, 0));
            }
            return ok(list);
        });
        s.on("Owner/reach_start", r -> {
            ApiStore.Order o = driverStep(s, r, ApiStore.ST_AT_START, "车主已到达上车地点", ApiStore.ST_ACCEPTED);
            return ok(Json.obj("order_id", o.id, "order_status", o.status));
        });
        s.on("Owner/receive_passenger", r -> {
            ApiStore.Order o = driverStep(s, r, ApiStore.ST_ON_BOARD, "车主已接到您，祝您旅途愉快", ApiStore.ST_ACCEPTED,
                    ApiStore.ST_AT_START);
            return ok(Json.obj("order_id", o.id, "order_status", o.status));
        });
        s.on("Owner/reach_end", r -> {
            ApiStore.Order o = driverStep(s, r, ApiStore.ST_TO_PAY, "已到达目的地，请支付车费", ApiStore.ST_ON_BOARD);
            return ok(Json.obj("order_info", Json.obj("order_id", o.id, "order_status", o.status)));
        });
        s.on("Owner/remind_pay", r -> {
            ApiStore st = r.getStore();
            ApiStore.User u = r.requireUser();
            ApiStore.Order o = st.orders.get(r.i("order_id", 0));
            if (o == null || o.driverId != u.id) {
                throw new ApiError(1, "订单不存在");
            }
            if (o.status != ApiStore.ST_TO_PAY) {
                throw new ApiError(1, "订单状态已改变");
            }
            o.payRemind = true;
            pushStatus(s, st, o, o.passengerId, 1, "车主提醒您支付车费");
            return ok(null);
        });
        s.on("Owner/openOrderDetailTime", r -> {
            ApiStore.User u = r.requireUser();
            ApiStore.Order o = r.getStore().orders.get(r.i("order_id", 0));
            if (o != null) {
                o.views.add(u.id + ":" + r.i("show_index", 0) + ":" + ApiStore.now());
            }
            return ok(null);
        });
        s.on("Order/notOrder", r -> {
            ApiStore.User u = r.requireUser();
            ApiStore.Order o = r.getStore().orders.get(r.i("order_id", 0));
            if (o == null) {
                throw new ApiError(1, "订单不存在");
            }
            o.hiddenFor.add(u.id);
            return ok(null);
        });
        s.on("Order/get_cancel_config", r -> {
            ApiStore st = r.getStore();
            ApiStore.User u = r.requireUser();
            ApiStore.Order o = st.orders.get(r.i("order_id", 0));
            boolean driver = o != null ? o.driverId == u.id : r.role() == 2;
            return ok(Json.obj("cancel_reason", new ArrayList<Object>(driver ? st.driverCancelReasons : st.passengerCancelReasons)));
        });
        s.on("Order/cancel", r -> {
            ApiStore st = r.getStore();
            ApiStore.User u = r.requireUser();
            sweep(s, st);
            ApiStore.Order o = st.orders.get(r.i("order_id", 0));
            if (o == null || (o.passengerId != u.id && o.driverId != u.id)) {
                throw new ApiError(1, "订单不存在");
            }
            if (o.status != ApiStore.ST_WAITING && o.status != ApiStore.ST_ACCEPTED && o.status != ApiStore.ST_AT_START) {
                throw new ApiError(1, "订单当前状态不能取消");
            }
            o.cancelReason = r.str("cancel_reason");
            o.cancelContent = r.str("cancel_content");
            o.cancelledBy = u.id;
            if (o.passengerId == u.id) {
                o.status = ApiStore.ST_PASSENGER_CANCELLED;
                pushStatus(s, st, o, o.driverId, 2, "乘客已取消订单");
            } else {
                o.status = ApiStore.ST_DRIVER_CANCELLED;
                pushStatus(s, st, o, o.passengerId, 1, "车主已取消订单");
            }
            return ok(null);
        });
        s.on("Comment/add_comment", r -> {
            ApiStore st = r.getStore();
            ApiStore.User u = r.requireUser();
            ApiStore.Order o = st.orders.get(r.i("order_id", 0));
            if (o == null || (o.passengerId != u.id && o.driverId != u.id)) {
                throw new ApiError(1, "订单不存在");
            }
            if (o.status != ApiStore.ST_PAID && o.status != ApiStore.ST_TO_PAY) {
                throw new ApiError(1, "行程结束后才能评价");
            }
            boolean rateDriver = o.passengerId == u.id;
            if (rateDriver ? o.passengerCommented : o.driverCommented) {
                throw new ApiError(6002, "您已评价过");
            }
            ApiStore.Comment c = new ApiStore.Comment();
            c.id = st.newId();
            c.orderId = o.id;
            c.fromUserId = u.id;
            c.toUserId = rateDriver ? o.driverId : o.passengerId;
            c.toDriver = rateDriver;
            c.star = r.d("comment_star", 5);
            c.call = r.i("comment_call", 1);
            c.location = r.i("comment_location", 1);
            c.onTime = r.i("comment_on_time", 1);
            c.content = r.str("comment_content");
            c.addTime = ApiStore.now();
            st.comments.add(c);
            if (rateDriver) {
                o.passengerCommented = true;
            } else {
                o.driverCommented = true;
            }
            return ok(Json.obj("banner_ad_url", ""));
        });
    }

    /** Waiting orders past their wait time expire; the passenger is told. */
    static void sweep(ApiServer s, ApiStore st) {
        long now = ApiStore.now();
        for (ApiStore.Order o : st.orders.values()) {
            if (o.status == ApiStore.ST_WAITING && o.expireTimestamp > 0 && now > o.expireTimestamp) {
                o.status = ApiStore.ST_EXPIRED;
                pushStatus(s, st, o, o.passengerId, 1, "您的订单已过期，没有车主接单");
            }
        }
    }

    /** Waiting orders a driver may take, nearest first, within the store's radius of (lat,lng). */
    static List<ApiStore.Order> visibleOrders(ApiStore st, ApiStore.User u, double lat, double lng) {
        List<ApiStore.Order> found = new ArrayList<ApiStore.Order>();
        for (ApiStore.Order o : st.orders.values()) {
            if (o.status != ApiStore.ST_WAITING || o.passengerId == u.id || o.hiddenFor.contains(u.id)) {
                continue;
            }
            if ((lat != 0 || lng != 0) && ApiStore.distance(lat, lng, o.start.lat, o.start.lng) > st.nearbyRadius) {
                continue;
            }
            found.add(o);
        }
        final double la = lat;
        final double ln = lng;
        Collections.sort(found, (a, b) -> Double.compare(ApiStore.distance(la, ln, a.start.lat, a.start.lng),
                ApiStore.distance(la, ln, b.start.lat, b.start.lng)));
        return found;
    }

    private static ApiStore.Place place(ApiRequest r, String p) {
        ApiStore.Place pl = new ApiStore.Place();
        pl.name = r.str(p + "_name");
        pl.city = r.str(p + "_city");
        pl.cityId = r.i(p + "_city_id", 0);
        pl.district = r.str(p + "_district");
        pl.lat = r.d(p + "_lat", 0);
        pl.lng = r.d(p + "_lng", 0);
        return pl;
    }

    private static List<Integer> ints(String text) {
        List<Integer> l = new ArrayList<Integer>();
        for (String part : text.split("[^0-9]+")) {
            if (!part.isEmpty()) {
                l.add(Integer.parseInt(part));
            }
        }
        return l;
    }

    private static Object submit(ApiServer s, ApiRequest r, ApiStore.User u) {
        ApiStore st = r.getStore();
        for (ApiStore.Order o : st.orders.values()) {
            if (o.passengerId == u.id && (o.status == ApiStore.ST_WAITING || o.status == ApiStore.ST_ACCEPTED
                    || o.status == ApiStore.ST_AT_START || o.status == ApiStore.ST_ON_BOARD
                    || o.status == ApiStore.ST_TO_PAY)) {
                throw new ApiError(1, "您还有未完成的订单");
            }
        }
        ApiStore.Order o = new ApiStore.Order();
        o.start = place(r, "start");
        o.end = place(r, "end");
        if (o.start.lat == 0 && o.start.lng == 0 || o.end.lat == 0 && o.end.lng == 0) {
            throw new ApiError(1, "请选择起点和终点");
        }
        o.id = st.newOrderId();
        o.passengerId = u.id;
        o.addTimestamp = ApiStore.now();
        o.startTimestamp = r.l("start_timestamp", o.addTimestamp);
        o.expireTimestamp = o.addTimestamp + st.orderWaitSeconds;
        o.remark = r.str("remark");
        o.distance = r.d("distance", 0);
        if (o.distance <= 0) {
            o.distance = ApiStore.distance(o.start.lat, o.start.lng, o.end.lat, o.end.lng) * 1.3;
        }
        o.carTypes = ints(r.str("car_type"));
        o.carTypePrices = ints(r.str("car_type_prices"));
        int price = Integer.MAX_VALUE;
        for (int p : o.carTypePrices) {
            price = Math.min(price, p);
        }
        o.amount = price == Integer.MAX_VALUE ? st.fare(1, o.distance) : price;
        if (r.has("current_lat")) {
            u.lat = r.d("current_lat", u.lat);
            u.lng = r.d("current_lng", u.lng);
        }
        st.orders.put(o.id, o);
        // New order: tell the approved drivers near its start.
        for (ApiStore.User d : st.users.values()) {
            if (d.driverVerify == 3 && d.id != u.id && (d.lat == 0 && d.lng == 0
                    || ApiStore.distance(d.lat, d.lng, o.start.lat, o.start.lng) <= st.nearbyRadius)) {
                s.push(d.id, newOrderMsg(st, o));
            }
        }
        Map<String, Object> res = Json.obj("order_id", o.id, "owner_num", Views.ownerCount(st, o), "start_timestamp",
                o.addTimestamp, "end_timestamp", o.expireTimestamp);
        return ok(res);
    }

    private static Map<String, Object> newOrderMsg(ApiStore st, ApiStore.Order o) {
        ApiStore.User p = st.users.get(o.passengerId);
        double[] stars = Views.stars(st, o.passengerId, false);
        return Json.obj(
                "type", 1,
                "orderId", o.id,
                "orderStatus", o.status,
                "orderDesc", Views.statusDesc(o.status),
                "orderType", 1,
                "orderStart", o.start.name,
                "orderStartCity", o.start.city,
                "orderStartDistrict", o.start.district,
                "orderStartLat", o.start.lat,
                "orderStartLng", o.start.lng,
                "startCityId", o.start.cityId,
                "orderEnd", o.end.name,
                "orderEndCity", o.end.city,
                "orderEndDistrict", o.end.district,
                "orderEndLat", o.end.lat,
                "orderEndLng", o.end.lng,
                "endCityId", o.end.cityId,
                "orderStartTimestamp", o.startTimestamp,
                "orderEndTime", o.expireTimestamp,
                "orderPrice", o.amount,
                "orderRealPrice", o.amount,
                "orderAmt", (int) o.amount,
                "remark", o.remark,
                "userId", o.passengerId,
                "userNick", p == null ? "" : p.nick,
                "userAvatar", p == null ? "" : p.avatar,
                "userStar", stars[0],
                "userStarCount", (int) stars[1],
                "userCredit", p == null ? 0 : p.passengerCredit,
                "userRealNameVerify", p == null ? 0 : p.realNameVerify,
                "receiveRole", 2,
                // shown: the new row marked, the driver's new-request notice raised, with a sound
                "isTop", 1,
                "showAlert", 1,
                "showNotify", 1,
                "msgTitle", "新的顺风车订单",
                "msgContent", o.start.name + " → " + o.end.name,
                "pushSound", 1);
    }

    /** Tells one party that an order changed state (SystemMsg type 5). receiveRole, as the app reads it: 1 passenger, 2 driver. */
    static void pushStatus(ApiServer s, ApiStore st, ApiStore.Order o, int userId, int receiveRole, String notify) {
        if (userId <= 0) {
            return;
        }
        s.push(userId, Json.obj(
                "type", 5,
                "orderId", o.id,
                "orderStatus", o.status,
                "orderDesc", Views.statusDesc(o.status),
                "notifyInfo", notify,
                "receiveRole", receiveRole,
                "orderAmt", (int) Math.round(o.amount),
                "orderStartTimestamp", o.startTimestamp,
                "userId", receiveRole == 1 ? o.driverId : o.passengerId));
    }

    private static Object grab(ApiServer s, ApiRequest r, ApiStore.User u) {
        ApiStore st = r.getStore();
        if (u.driverVerify != 3) {
            throw new ApiError(2014, "车主认证通过后才能接单");
        }
        ApiStore.Order o = st.orders.get(r.i("order_id", 0));
        if (o == null) {
            throw new ApiError(1, "订单不存在");
        }
        if (o.passengerId == u.id) {
            throw new ApiError(1, "不能接自己的订单");
        }
        if (o.status != ApiStore.ST_WAITING) {
            throw new ApiError(o.driverId != 0 ? 3003 : 1, o.driverId != 0 ? "订单已被其他车主抢走" : "订单已失效");
        }
        o.driverId = u.id;
        o.status = ApiStore.ST_ACCEPTED;
        o.routeId = r.i("route_id", 0);
        o.orderSource = r.i("order_source", 0);
        if (r.d("order_amt", 0) > 0) {
            o.amount = r.d("order_amt", o.amount);
        }
        if (r.has("current_lat")) {
            u.lat = r.d("current_lat", u.lat);
            u.lng = r.d("current_lng", u.lng);
        }
        pushStatus(s, st, o, o.passengerId, 1, "车主" + u.nick + "已接单");
        for (ApiStore.User d : st.users.values()) {
            if (d.driverVerify == 3 && d.id != u.id && d.id != o.passengerId) {
                s.push(d.id, Json.obj("type", 2, "orderId", o.id, "orderDesc", "订单已被其他车主抢走", "receiveRole", 2));
            }
        }
        return ok(null);
    }

    /** A driver's trip step: the order must be the caller's and in one of the given states. */
    private static ApiStore.Order driverStep(ApiServer s, ApiRequest r, int to, String notify, int... from) {
        ApiStore st = r.getStore();
        ApiStore.User u = r.requireUser();
        ApiStore.Order o = st.orders.get(r.i("order_id", 0));
        if (o == null || o.driverId != u.id) {
            throw new ApiError(1, "订单不存在");
        }
        boolean allowed = false;
        for (int f : from) {
            allowed |= o.status == f;
        }
        if (!allowed) {
            throw new ApiError(1, "订单状态已改变");
        }
        if (r.has("current_lat")) {
            u.lat = r.d("current_lat", u.lat);
            u.lng = r.d("current_lng", u.lng);
        }
        o.status = to;
        pushStatus(s, st, o, o.passengerId, 1, notify);
        return o;
    }
}
