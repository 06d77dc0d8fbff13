// Stands in for the config, map, route and bank-list part of the app's HTTP API server: system
// config, ads, cities, the home text ad, the comment hint, the access log, place search, city by
// point, fare estimate, drivers' routes and commute, and the bank pickers (HomeApi, MapApi,
// TripRequestFactory, RouteApi, BankRequestFactory and RequestFactory call these). It also
// answers the Baidu web geocoder's path (geocoder/v2/) from its own places, for whoever points
// that request here.
package stubs.api;

import static stubs.api.ApiServer.ok;
import static stubs.api.ApiServer.okTop;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.api.ApiRequest.ApiError;

final class InfoEndpoints {

    private InfoEndpoints() {
    }

    static void register(ApiServer s) {
        s.on("Sys/config", r -> {
            ApiStore st = r.getStore();
            Map<String, Object> m = Json.obj("timestamp", ApiStore.now());
            m.putAll(st.sysConfig);
            m.put("userCancelReason", new ArrayList<Object>(st.passengerCancelReasons));
            m.put("driverCancelReason", new ArrayList<Object>(st.driverCancelReasons));
            return ok(m);
        });
        s.on("Sys/ad", r -> {
            ApiStore st = r.getStore();
            List<Object> ads = new ArrayList<Object>();
            for (ApiStore.Ad a : st.ads) {
                if (a.role == 0 || a.role == r.role()) {
                    ads.add(Json.obj("id", st.ads.indexOf(a) + 1, "img", a.img, "text", a.text, "url", a.url, "show", a.show));
                }
            }
            return ok(Json.obj("timestamp", st.adTimestamp, "ad", ads));
        });
        s.on("Sys/city", r -> {
            ApiStore st = r.getStore();
            List<Object> list = new ArrayList<Object>();
            for (ApiStore.City c : st.cities) {
                list.add(Json.obj("city_id", c.id, "city_name", c.name, "index", c.index, "hot", c.hot,
                        "region_center_lat", c.lat, "region_center_lng", c.lng));
            }
            return ok(Json.obj("timestamp", st.cityTimestamp, "city", list));
        });
        s.on("Sys/active_text_ad", r -> {
            ApiStore st = r.getStore();
            if (st.textAd == null || st.textAd.isEmpty()) {
                return ok(null);
            }
            return ok(Json.obj("active_text_value", st.textAd, "active_text_link", st.textAdLink,
                    "active_text_start_time", st.textAdTimestamp, "active_text_expire_time", ApiStore.now() + 30L * 24 * 3600,
                    "active_text_timestamp", st.textAdTimestamp));
        });
        s.on("Sys/comment", r -> {
            ApiStore st = r.getStore();
            ApiStore.User u = r.requireUser();
            ApiStore.Order o = st.orders.get(r.i("order_id", 0));
            String hint = "写几句评价吧~";
            if (o != null) {
                ApiStore.User other = st.users.get(o.passengerId == u.id ? o.driverId : o.passengerId);
                if (other != null) {
                    hint = "给" + other.nick + "写几句评价吧~";
                }
            }
            return okTop(Json.obj("comment", hint));
        });
        s.on("Logger/access", r -> {
            r.getStore().accessLog.add(r.str("page") + "@" + ApiStore.now());
            return ok(null);
        });
        s.on("Bmap/search", r -> {
            ApiStore st = r.getStore();
            String q = r.str("query").trim();
            List<Object> results = new ArrayList<Object>();
            for (ApiStore.Place p : knownPlaces(st)) {
                if (!q.isEmpty() && !p.name.isEmpty() && (p.name.contains(q) || q.contains(p.name))) {
                    results.add(Json.obj("name", p.name, "location", Json.obj("lat", p.lat, "lng", p.lng)));
                }
            }
            for (ApiStore.City c : st.cities) {
                String shortName = c.name.replace("市", "");
                if (!q.isEmpty() && (c.name.contains(q) || q.contains(shortName))) {
                    results.add(Json.obj("name", c.name, "location", Json.obj("lat", c.lat, "lng", c.lng)));
                }
            }
            if (results.isEmpty()) {
                return Json.obj("status", 2, "message", "没有找到“" + q + "”");
            }
            return Json.obj("status", 0, "message", "ok", "results", results);
        });
        s.on("Bmap/get_city_by_lnglat", r -> {
            ApiStore.City c = r.getStore().nearestCity(r.d("lat", 0), r.d("lng", 0));
            return ok(Json.obj("city", c == null ? null : Json.obj("city_id", c.id, "city_name", c.name)));
        });
        s.on("Bmap/driving", r -> {
            ApiStore st = r.getStore();
            double slat = r.d("start_lat", Double.NaN);
            double slng = r.d("start_lng", Double.NaN);
            double elat = r.d("end_lat", Double.NaN);
            double elng = r.d("end_lng", Double.NaN);
            if (Double.isNaN(slat) || Double.isNaN(slng) || Double.isNaN(elat) || Double.isNaN(elng)) {
                throw new ApiError(1, "请选择起点和终点");
            }
            // Road distance taken as the straight line times 1.3.
            double metres = ApiStore.distance(slat, slng, elat, elng) * 1.3;
            int taxi = (int) Math.round(st.taxiBase + st.taxiPerKm * metres / 1000);
            return ok(Json.obj("taxi", taxi, "economical", st.fare(1, metres), "comfortable", st.fare(2, metres),
                    "luxurious", st.fare(3, metres), "distance", (int) Math.round(metres),
                    "promotion_economical", 0, "promotion_comfortable", 0, "promotion_luxurious", 0));
        });
        s.on("geocoder/v2/", r -> {
            ApiStore st = r.getStore();
            String[] ll = r.str("location").split(",");
            double lat;
            double lng;
            try {
                lat = Double.parseDouble(ll[0].trim());
                lng = Double.parseDouble(ll[1].trim());
            } catch (Exception e) {
                return Json.obj("status", 2, "message", "location invalid");
            }
            ApiStore.City c = st.nearestCity(lat, lng);
            ApiStore.Place near = null;
            double best = 500;
            for (ApiStore.Place p : knownPlaces(st)) {
                double d = ApiStore.distance(lat, lng, p.lat, p.lng);
                if (d < best && !p.name.isEmpty()) {
                    best = d;
                    near = p;
                }
            }
            String cityName = c == null ? "" : c.name;
            String addr = near != null ? near.name : String.format("%s(%.5f,%.5f)", cityName, lat, lng);
            // Unlike the Baidu reverse geocoder, which builds the address and province from its
            // own map data, this answer always leaves province empty and takes the address from
            // the nearest named store place within 500 m of the point, or else gives the nearest
            // store city's name followed by the coordinates to five decimals, with a blank
            // district.
            return Json.obj("status", 0, "result", Json.obj(
                    "location", Json.obj("lat", lat, "lng", lng),
                    "formatted_address", addr,
                    "addressComponent", Json.obj("city", cityName, "district", near == null ? "" : near.district,
                            "province", ""),
                    "pois", Json.arr(Json.obj("addr", addr))));
        });
        s.on("Route/user_route", r -> {
            ApiStore st = r.getStore();
            ApiStore.User u = r.requireUser();
            Map<String, Object> res = Json.obj();
            if (u.home != null && u.work != null) {
                res.put("home_work", Json.obj(
                        "home_lat", u.home.lat, "home_lng", u.home.lng, "home", u.home.name, "home_city", u.home.city,
                        "home_city_id", u.home.cityId, "home_district", u.home.district,
                        "work_lat", u.work.lat, "work_lng", u.work.lng, "work", u.work.name, "work_city", u.work.city,
                        "work_city_id", u.work.cityId, "work_district", u.work.district,
                        "on_time", u.onTime, "off_time", u.offTime));
            } else {
                res.put("home_work", null);
            }
            List<Object> list = new ArrayList<Object>();
            for (ApiStore.Route rt : st.routes.values()) {
                if (rt.userId == u.id) {
                    list.add(Views.route(rt));
                }
            }
            res.put("route_list", list);
            return ok(res);
        });
        s.on("Route/add_common_route", r -> {
            ApiStore st = r.getStore();
            ApiStore.User u = r.requireUser();
            int max = ((Number) st.sysConfig.getOrDefault("route_max", 5)).intValue();
            int mine = 0;
            for (ApiStore.Route rt : st.routes.values()) {
                if (rt.userId == u.id) {
                    mine++;
                }
            }
            if (mine >= max) {
                throw new ApiError(1, "最多只能添加" + max + "条常用路线");
            }
            ApiStore.Route rt = new ApiStore.Route();
            rt.id = st.newRouteId();
            rt.userId = u.id;
            rt.start = place(r, "start");
            rt.end = place(r, "end");
            rt.startTime = r.str("start_time");
            st.routes.put(rt.id, rt);
            return ok(Json.obj("route_id", rt.id, "route_publish_limit", max - mine - 1));
        });
        s.on("Route/update_route", r -> {
            ApiStore st = r.getStore();
            ApiStore.User u = r.requireUser();
            if (r.i("route_type", 0) == 1) {
                u.home = place(r, "start");
                u.work = place(r, "end");
                u.onTime = r.str("on_time");
                u.offTime = r.str("off_time");
                return ok(null);
            }
            ApiStore.Route rt = st.routes.get(r.i("route_id", 0));
            if (rt == null || rt.userId != u.id) {
                throw new ApiError(1, "路线不存在");
            }
            rt.start = place(r, "start");
            rt.end = place(r, "end");
            rt.startTime = r.has("on_time") ? r.str("on_time") : r.str("start_time");
            return ok(null);
        });
        s.on("Route/deleteRoute", r -> {
            ApiStore st = r.getStore();
            ApiStore.User u = r.requireUser();
            ApiStore.Route rt = st.routes.get(r.i("route_id", 0));
            if (rt == null || rt.userId != u.id) {
                throw new ApiError(1, "路线不存在");
            }
            st.routes.remove(rt.id);
            return ok(null);
        });
        s.on("Owner/firstRoute", r -> {
            ApiStore.User u = r.requireUser();
            u.home = new ApiStore.Place(r.str("home"), r.str("home_city"), r.i("start_city_id", 0), r.str("home_district"),
                    r.d("home_lat", 0), r.d("home_lng", 0));
            u.work = new ApiStore.Place(r.str("work"), r.str("work_city"), r.i("end_city_id", 0), r.str("work_district"),
                    r.d("work_lat", 0), r.d("work_lng", 0));
            u.onTime = r.str("on_time");
            u.offTime = r.str("off_time");
            if (r.has("car_brand")) {
                u.carBrand = r.str("car_brand");
                u.carModel = r.str("car_model");
                u.carType = r.i("car_type", u.carType);
                u.carColor = r.str("car_color");
            }
            if (r.has("car_number")) {
                u.plateNumber = r.str("car_number");
            }
            return ok(null);
        });
        s.on("Pay/headbanks", r -> {
            List<Object> list = new ArrayList<Object>();
            for (ApiStore.Bank b : r.getStore().banks) {
                list.add(Json.obj("headbankid", b.id, "headbankname", b.name, "iscommon", b.common, "csphone", b.phone));
            }
            return ok(list);
        });
        s.on("Pay/areacities", r -> {
            ApiStore st = r.getStore();
            List<Object> list = new ArrayList<Object>();
            int areaId = 0;
            for (Map.Entry<String, List<Integer>> e : st.areas.entrySet()) {
                areaId++;
                List<Object> cities = new ArrayList<Object>();
                for (int id : e.getValue()) {
                    ApiStore.City c = st.cityById(id);
                    if (c != null) {
                        cities.add(Json.obj("cityid", c.id, "cityname", c.name));
                    }
                }
                list.add(Json.obj("areaid", areaId, "areaname", e.getKey(), "cities", cities));
            }
            return ok(list);
        });
        s.on("Pay/branchbanks", r -> {
            ApiStore st = r.getStore();
            ApiStore.City c = st.cityById(r.i("cityid", 0));
            ApiStore.Bank bank = null;
            for (ApiStore.Bank b : st.banks) {
                if (b.id == r.i("headbankid", 0)) {
                    bank = b;
                }
            }
            if (c == null || bank == null) {
                return ok(Json.arr());
            }
            String city = c.name.replace("市", "");
            return ok(Json.arr(Json.obj("name", bank.name + city + "分行"), Json.obj("name", bank.name + city + "分行营业部")));
        });
        s.on("Pay/cardsinfo", r -> {
            String card = r.str("bank_card").replace(" ", "");
            List<Object> list = new ArrayList<Object>();
            for (ApiStore.Bank b : r.getStore().banks) {
                for (String bin : b.bins) {
                    if (card.startsWith(bin)) {
                        list.add(Json.obj("cardbin", bin, "cardtp", "借记卡", "headbankid", b.id, "headbankname", b.name));
                    }
                }
            }
            return ok(list);
        });
    }

    private static ApiStore.Place place(ApiRequest r, String p) {
        return new ApiStore.Place(r.str(p + "_name"), r.str(p + "_city"), r.i(p + "_city_id", 0), r.str(p + "_district"),
                r.d(p + "_lat", 0), r.d(p + "_lng", 0));
    }

    /** Every named place the store knows: order ends, routes, commutes. */
    private static List<ApiStore.Place> knownPlaces(ApiStore st) {
        List<ApiStore.Place> l = new ArrayList<ApiStore.Place>();
        for (ApiStore.Order o : st.orders.values()) {
            l.add(o.start);
            l.add(o.end);
        }
        for (ApiStore.Route rt : st.routes.values()) {
            l.add(rt.start);
            l.add(rt.end);
        }
        for (ApiStore.User u : st.users.values()) {
            if (u.home != null) {
                l.add(u.home);
            }
            if (u.work != null) {
                l.add(u.work);
            }
        }
        return l;
    }
}
