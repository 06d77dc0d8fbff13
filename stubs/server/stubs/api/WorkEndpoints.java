// Stands in for the background-sync part of the app's HTTP API server: the home button, the
// full-screen ads, the default home text ads, the passenger's home order card, the version check,
// the error log, the competing-apps report, device registration and the nearby orders' state
// (service.WorkService calls these).
package stubs.api;

import static stubs.api.ApiServer.ok;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WorkEndpoints {

    private WorkEndpoints() {
    }

    static void register(final ApiServer s) {
        s.on("Sys/home_btn", r -> {
            // The newest button of the caller's city still to show (session.AdBanner's fields).
            int city = cityId(r);
            ApiStore.HomeButton best = null;
            for (ApiStore.HomeButton b : r.getStore().homeButtons) {
                if ((b.cityId == 0 || b.cityId == city) && b.expire > ApiStore.now()
                        && (best == null || b.timestamp > best.timestamp)) {
                    best = b;
                }
            }
            if (best == null) {
                return ok(null);
            }
            return ok(Json.obj("id", best.id, "img", Json.obj("link", best.linkImg, "active", best.activeImg),
                    "bg", best.bg, "boom_color", best.boomColor, "start_timestamp", best.start,
                    "expire_timestamp", best.expire, "timestamp", best.timestamp));
        });
        s.on("Sys/fullscreen_ad", r -> {
            // The ads of the caller's city and role not yet expired; the timestamp is the newest change.
            int city = cityId(r);
            long timestamp = 0;
            List<Object> ads = new ArrayList<Object>();
            for (ApiStore.FullscreenAd a : r.getStore().fullscreenAds) {
                timestamp = Math.max(timestamp, a.modified);
                if ((a.cityId == 0 || a.cityId == city) && (a.role == 0 || a.role == r.role())
                        && a.expire > ApiStore.now()) {
                    ads.add(Json.obj("id", a.id, "display", a.display, "start_time", a.start, "expire_time", a.expire,
                            "modify_timestamp", a.modified, "display_count", a.displayCount, "img_url", a.imgUrl,
                            "jump_to", a.jumpTo, "jump_type", a.jumpType, "city_id", a.cityId, "role", a.role));
                }
            }
            return ok(Json.obj("timestamp", timestamp, "ad", ads));
        });
        s.on("Sys/default_text_ad", r -> {
            ApiStore st = r.getStore();
            return ok(Json.obj("timestamp", st.defaultTextAdTimestamp, "ad", new ArrayList<Object>(st.defaultTextAds)));
        });
        s.on("Passenger/home_card", r -> {
            // The passenger's unfinished orders (session.DriverState): their count, whether one
            // waits for payment, and the order when there is just one.
            ApiStore st = r.getStore();
            ApiStore.User u = r.requireUser();
            OrderEndpoints.sweep(s, st);
            List<ApiStore.Order> active = new ArrayList<ApiStore.Order>();
            boolean toPay = false;
            for (ApiStore.Order o : st.orders.values()) {
                if (o.passengerId == u.id && (o.status == ApiStore.ST_WAITING || o.status == ApiStore.ST_ACCEPTED
                        || o.status == ApiStore.ST_AT_START || o.status == ApiStore.ST_ON_BOARD
                        || o.status == ApiStore.ST_TO_PAY)) {
                    active.add(o);
                    toPay |= o.status == ApiStore.ST_TO_PAY;
                }
            }
            if (active.isEmpty()) {
                return ok(null);
            }
            Map<String, Object> card = Json.obj("active_cnt", active.size(), "have_pay_order", toPay ? 1 : 0);
            if (active.size() == 1) {
                card.put("order", Views.passengerOrder(st, active.get(0)));
            }
            return ok(card);
        });
        s.on("Sys/version", r -> {
            ApiStore st = r.getStore();
            String mine = r.str("version");
            boolean newer = st.latestVersion != null && compareVersions(st.latestVersion, mine) > 0;
            boolean force = newer && !st.minVersion.isEmpty() && compareVersions(mine, st.minVersion) < 0;
            String url = st.versionUrl.isEmpty() ? r.server.getBaseUrl() + "App/download" : st.versionUrl;
            return ok(Json.obj("version", newer ? st.latestVersion : mine, "desc", newer ? st.versionDesc : "",
                    "url", newer ? url : "", "force", force ? 1 : 0, "has_new", newer ? 1 : 0));
        });
        s.on("Logger/error", r -> {
            r.getStore().errorLog.add(Json.obj("url", r.str("url"), "raw_hash", r.str("raw_hash"), "token", r.str("token"),
                    "response", r.str("response"), "request_params", r.str("request_params"),
                    "request_headers", r.str("request_headers"), "user_id", r.user == null ? 0 : r.user.id,
                    "time", ApiStore.now()));
            return ok(null);
        });
        s.on("User/competeAppInfo", r -> {
            ApiStore.Device d = device(r);
            d.competeApps.clear();
            Object packages = r.has("packages") ? Json.read(r.str("packages")) : null;
            if (packages instanceof List) {
                for (Object p : (List<?>) packages) {
                    d.competeApps.add(String.valueOf(p));
                }
            }
            return ok(null);
        });
        s.on("Sys/register_device", r -> {
            ApiStore.Device d = device(r);
            d.channel = r.str("channel");
            d.registered = ApiStore.now();
            return ok(Json.obj("device_identifier", d.identifier));
        });
        s.on("Nearby/order_status", r -> {
            // The current state of the listed orders, in the shape of Nearby/nearby's items.
            ApiStore st = r.getStore();
            ApiStore.User u = r.requireUser();
            OrderEndpoints.sweep(s, st);
            double lat = r.d("current_lat", u.lat);
            double lng = r.d("current_lng", u.lng);
            if (lat != 0 || lng != 0) {
                u.lat = lat;
                u.lng = lng;
            }
            List<Object> list = new ArrayList<Object>();
            for (String id : r.str("order_ids").split("[^0-9]+")) {
                ApiStore.Order o = id.isEmpty() ? null : st.orders.get(Integer.parseInt(id));
                if (o != null && o.passengerId != u.id) {
                    list.add(Views.driverOrder(st, o, lat, lng));
                }
            }
            return ok(list);
        });
    }

    private static int cityId(ApiRequest r) {
        try {
            return Integer.parseInt(r.header("City-Id").trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** The caller's device by its Device-Identifier header, made on first sight. */
    private static ApiStore.Device device(ApiRequest r) {
        String id = r.header("Device-Identifier");
        try {
            id = id == null ? "" : URLDecoder.decode(id, "UTF-8");
        } catch (Exception e) {
            // keep it as sent
        }
        ApiStore st = r.getStore();
        ApiStore.Device d = st.devices.get(id);
        if (d == null) {
            d = new ApiStore.Device();
            d.identifier = id;
            st.devices.put(id, d);
        }
        if (r.user != null) {
            d.userId = r.user.id;
        }
        return d;
    }

    /** Compares dotted version names numerically ("1.10" > "1.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+");
        String[] y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }
}
