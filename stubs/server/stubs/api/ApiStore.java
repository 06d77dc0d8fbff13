// Stands in for the data behind the app's HTTP API server (AppConfig.apiBase): an in-memory store
// of users, tokens, SMS codes, cars, routes, orders and their states, comments, the wallet
// ledger, charges, payout accounts, coupons, cities and config, read and changed by
// stubs.api.ApiServer. Tests may read it and seed it; all access goes through its lock.
package stubs.api;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApiStore {

    /** Order status codes as the app reads them (model.Order.applyStatusCode). */
    public static final int ST_WAITING = 0;
    public static final int ST_ACCEPTED = 1;
    public static final int ST_EXPIRED = 2;
    public static final int ST_PAID = 4;
    public static final int ST_PASSENGER_CANCELLED = 6;
    public static final int ST_AT_START = 12;
    public static final int ST_TO_PAY = 13;
    public static final int ST_ON_BOARD = 14;
    public static final int ST_DRIVER_CANCELLED = 16;

    public static class Place {
        public String name = "";
        public String city = "";
        public int cityId;
        public String district = "";
        public double lat;
        public double lng;

        public Place() {
        }

        public Place(String name, String city, int cityId, String district, double lat, double lng) {
            this.name = name;
            this.city = city;
            this.cityId = cityId;
            this.district = district;
            this.lat = lat;
            this.lng = lng;
        }
    }

    public static class User {
        public int id;
        public String mobile;
        /** The password exactly as the app sent it (the app encrypts it before sending). */
        public String password;
        public String token;
        public boolean loggedIn;
        public String nick;
        public int sex;
        public String avatar = "";
        public int avatarVerify;
        public boolean needCompleteInfo;
        public int nickReset;
        public int pushSetting = 2;
        public int orderNotice = 1;
        public String disturbTime = "00:00-05:00";
        public int whether = 1;
        public String realName = "";
        public String idCard = "";
        public int realNameVerify;
        public int driverCredit = 100;
        public int passengerCredit = 100;
        public List<String> medals = new ArrayList<String>();
        public String blackBox;
        // car and driver review
        public String plateNumber = "";
        public String carBrand = "";
        public String carModel = "";
        public String carColor = "";
        public int carType;
        public String carCertPic = "";
        public String licensePic = "";
        public List<String> carPics = new ArrayList<String>();
        /** 0 not submitted, 1 under review, 2 rejected, 3 approved. */
        public int driverVerify;
        public int carPicsVerify;
        // commute route (driver)
        public Place home;
        public Place work;
        public String onTime = "";
        public String offTime = "";
        // last known position
        public double lat;
        public double lng;
        // wallet
        public double balance;
        public double consume;
        public double income;
        public double withdrawn;
        public List<String> complaints = new ArrayList<String>();
        public String lastRole = "";
    }

    public static class Order {
        public int id;
        public int passengerId;
        public int driverId;
        public int routeId;
        public Place start = new Place();
        public Place end = new Place();
        /** seconds */
        public long startTimestamp;
        public long addTimestamp;
        public long expireTimestamp;
        public String remark = "";
        public List<Integer> carTypes = new ArrayList<Integer>();
        public List<Integer> carTypePrices = new ArrayList<Integer>();
        public double amount;
        public double distance;
        public int status = ST_WAITING;
        public String cancelReason = "";
        public String cancelContent = "";
        public int cancelledBy;
        public boolean passengerCommented;
        public boolean driverCommented;
        public boolean payRemind;
        public String promotionKey;
        public int orderSource;
        public Set<Integer> hiddenFor = new HashSet<Integer>();
        public List<String> views = new ArrayList<String>();
        public String paying;
    }

    public static class Route {
        public int id;
        public int userId;
        public Place start = new Place();
        public Place end = new Place();
        public String startTime = "";
    }

    public static class Comment {
        public int id;
        public int orderId;
        public int fromUserId;
        public int toUserId;
        /** true when the rated user was the driver of the order. */
        public boolean toDriver;
        public double star;
        public int call;
        public int location;
        public int onTime;
        public String content = "";
        public long addTime;
    }

    public static class LedgerEntry {
        public int id;
        public int userId;
        public long time;
        public String summary;
        public double amount;
    }

    public static class Charge {
        public String id;
        public int userId;
        public int orderId;
        public double chargeAmount;
        public double balanceAmount;
        public int payType;
        public String promotionKey;
        public boolean paid;
        public long time;
    }

    public static class PayoutAccount {
        public int id;
        public int userId;
        /** "alipay" or "bank" */
        public String type;
        public String userName = "";
        public String alipayAcc = "";
        public String bankName = "";
        public String bankCard = "";
        public String area = "";
        public String city = "";
        public String subbranch = "";
    }

    public static class Withdrawal {
        public int id;
        public int userId;
        public int accountId;
        public double amount;
        public long time;
    }

    public static class Coupon {
        public String key;
        public String title;
        public double value;
        public int type = 1;
        public long expire;
        public String desc = "";
        public int ownerId;
        public int usedOnOrder;
    }

    public static class City {
        public int id;
        public String name;
        public String index;
        public int hot;
        public double lat;
        public double lng;

        public City(int id, String name, String index, int hot, double lat, double lng) {
            this.id = id;
            this.name = name;
            this.index = index;
            this.hot = hot;
            this.lat = lat;
            this.lng = lng;
        }
    }

    public static class Bank {
        public int id;
        public String name;
        public int common;
        public String phone;
        /** card number prefixes (BIN) this bank issues */
        public List<String> bins = new ArrayList<String>();

        public Bank(int id, String name, int common, String phone, String... bins) {
            this.id = id;
            this.name = name;
            this.common = common;
            this.phone = phone;
            for (String b : bins) {
                this.bins.add(b);
            }
        }
    }

    public static class Ad {
        public String img;
        public String text;
        public String url;
        public int show = 1;
        /** 1 passenger, 2 driver (the app's role numbers) */
        public int role;
    }

    /** A home-screen button (session.AdBanner): two images, a background, a colour, a time window. */
    public static class HomeButton {
        public int id;
        /** 0: every city */
        public int cityId;
        public String linkImg = "";
        public String activeImg = "";
        public String bg = "";
        public String boomColor = "#ff6600";
        /** seconds */
        public long start;
        public long expire;
        public long timestamp;
    }

    /** A full-screen ad (model.Activity2); times in seconds. */
    public static class FullscreenAd {
        public String id;
        /** 0: every city */
        public int cityId;
        /** 0 both, 1 passenger, 2 driver */
        public int role;
        public int display = 1;
        public int displayCount = 1;
        public String imgUrl = "";
        public String jumpTo = "";
        public int jumpType;
        public long start;
        public long expire;
        public long modified;
    }

    /** A device as Sys/register_device and User/competeAppInfo report it (by Device-Identifier). */
    public static class Device {
        public String identifier;
        public String channel = "";
        public int userId;
        public long registered;
        public List<String> competeApps = new ArrayList<String>();
    }

    public final Object lock = new Object();
    private final SecureRandom random = new SecureRandom();

    public final Map<Integer, User> users = new LinkedHashMap<Integer, User>();
    public final Map<String, String> smsCodes = new LinkedHashMap<String, String>();
    public final Map<Integer, Order> orders = new LinkedHashMap<Integer, Order>();
    public final Map<Integer, Route> routes = new LinkedHashMap<Integer, Route>();
    public final List<Comment> comments = new ArrayList<Comment>();
    public final List<LedgerEntry> ledger = new ArrayList<LedgerEntry>();
    public final Map<String, Charge> charges = new LinkedHashMap<String, Charge>();
    public final Map<Integer, PayoutAccount> payoutAccounts = new LinkedHashMap<Integer, PayoutAccount>();
    public final List<Withdrawal> withdrawals = new ArrayList<Withdrawal>();
    public final Map<String, Coupon> coupons = new LinkedHashMap<String, Coupon>();
    /** uploaded files by name: bytes */
    public final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
    public final List<String> accessLog = new ArrayList<String>();
    /** what Logger/error received: url, raw_hash, token, response, request_params, request_headers, time */
    public final List<Map<String, Object>> errorLog = new ArrayList<Map<String, Object>>();
    public final Map<String, Device> devices = new LinkedHashMap<String, Device>();

    // config
    public final List<City> cities = new ArrayList<City>();
    public long cityTimestamp = 1;
    public final List<Ad> ads = new ArrayList<Ad>();
    public long adTimestamp = 1;
    public String textAd = "";
    public String textAdLink = "";
    public long textAdTimestamp = 1;
    public final List<HomeButton> homeButtons = new ArrayList<HomeButton>();
    public final List<FullscreenAd> fullscreenAds = new ArrayList<FullscreenAd>();
    /** the home screen's default text ads (Sys/default_text_ad) */
    public final List<String> defaultTextAds = new ArrayList<String>();
    public long defaultTextAdTimestamp;
    /** newest app version offered (null: the caller's is the newest), the oldest still allowed, and where to get it */
    public String latestVersion;
    public String minVersion = "";
    public String versionDesc = "";
    public String versionUrl = "";
    /** the quick audit's page (under the server) offered to drivers not yet approved; Sys/config audit_quickly turns it on */
    public String auditQuicklyPage = "Driver/audit_quickly";
    /** brand -> list of {name, type, color[]} */
    public final Map<String, List<Map<String, Object>>> carBrands = new LinkedHashMap<String, List<Map<String, Object>>>();
    public long carBrandTimestamp = 1;
    public final List<Bank> banks = new ArrayList<Bank>();
    /** bank-card areas (provinces) for payout accounts: name -> ids of cities in it */
    public final Map<String, List<Integer>> areas = new LinkedHashMap<String, List<Integer>>();
    public final List<String> passengerCancelReasons = new ArrayList<String>();
    public final List<String> driverCancelReasons = new ArrayList<String>();
    public final Map<String, Object> sysConfig = new LinkedHashMap<String, Object>();
    /** fare rules: base fee and fee per km, per car type 1 economy, 2 comfort, 3 premium (yuan) */
    public final double[] baseFee = {0, 8, 10, 15};
    public final double[] feePerKm = {0, 1.2, 1.6, 2.4};
    public double taxiBase = 13;
    public double taxiPerKm = 2.3;
    /** seconds a new order waits for a driver before it expires */
    public long orderWaitSeconds = 20 * 60;
    /** metres within which a driver sees an order */
    public double nearbyRadius = 50000;

    private int nextUserId = 10001;
    private int nextOrderId = 1;
    private int nextRouteId = 1;
    private int nextId = 1;

    public ApiStore() {
        cities.add(new City(1, "北京市", "B", 1, 39.915, 116.404));
        cities.add(new City(2, "上海市", "S", 1, 31.230, 121.474));
        cities.add(new City(3, "广州市", "G", 1, 23.129, 113.264));
        cities.add(new City(4, "深圳市", "S", 1, 22.543, 114.058));
        cities.add(new City(5, "杭州市", "H", 0, 30.274, 120.155));
        cities.add(new City(6, "成都市", "C", 0, 30.573, 104.066));

        addBrand("大众", "朗逸", 1, "白色", "黑色", "银色");
        addBrand("大众", "帕萨特", 2, "黑色", "白色");
        addBrand("丰田", "卡罗拉", 1, "白色", "银色");
        addBrand("丰田", "凯美瑞", 2, "黑色", "白色");
        addBrand("奥迪", "A6L", 3, "黑色");

        banks.add(new Bank(1, "中国工商银行", 1, "95588", "622202", "620200"));
        banks.add(new Bank(2, "中国建设银行", 1, "95533", "621700", "436742"));
        banks.add(new Bank(3, "招商银行", 1, "95555", "622588", "621483"));
        banks.add(new Bank(4, "渤海银行", 0, "4008888811", "621268"));

        areas.put("北京", java.util.Arrays.asList(1));
        areas.put("上海", java.util.Arrays.asList(2));
        areas.put("广东省", java.util.Arrays.asList(3, 4));
        areas.put("浙江省", java.util.Arrays.asList(5));
        areas.put("四川省", java.util.Arrays.asList(6));

        passengerCancelReasons.add("行程有变");
        passengerCancelReasons.add("车主迟到");
        passengerCancelReasons.add("联系不上车主");
        driverCancelReasons.add("乘客迟到");
        driverCancelReasons.add("联系不上乘客");
        driverCancelReasons.add("行程有变");

        sysConfig.put("route_max", 5);
        sysConfig.put("min_distance", 3000);
        sysConfig.put("withdraw", "每周二可提现");
        sysConfig.put("nearby_threshold_time", 1800);
        sysConfig.put("time_rule_default", 10);
        sysConfig.put("tongdun_open", 0);
        sysConfig.put("withdraw_verify", 0);
        sysConfig.put("verify_time", "24小时");
        sysConfig.put("go_right_now", 1);
        sysConfig.put("nearby_order", 1);
        sysConfig.put("nearby_time", 30);
        sysConfig.put("withdraw_bank", 1);
        sysConfig.put("withdraw_record", 1);
        sysConfig.put("charge_is_show", 1);
        sysConfig.put("audit_quickly", 1);
        sysConfig.put("serviceRule", new ArrayList<Object>(java.util.Arrays.asList("按时到达上车地点", "保持车内整洁")));
        sysConfig.put("order_message", new ArrayList<Object>(java.util.Arrays.asList("有行李", "可以稍等")));
        sysConfig.put("passenger_prompt_text", new ArrayList<Object>(java.util.Arrays.asList("请准时到达上车地点")));
        sysConfig.put("competing_product", new ArrayList<Object>(java.util.Arrays.asList("com.sdu.didi.psnger")));
        sysConfig.put("competing_product_time", 604800);
    }

    public void addBrand(String brand, String model, int type, String... colors) {
        List<Map<String, Object>> models = carBrands.get(brand);
        if (models == null) {
            models = new ArrayList<Map<String, Object>>();
            carBrands.put(brand, models);
        }
        List<Object> c = new ArrayList<Object>();
        for (String s : colors) {
            c.add(s);
        }
        models.add(Json.obj("name", model, "type", type, "color", c));
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- users

    /**
     * Adds a user as registration would; the password is given as the app sends it.
     */
    public User addUser(String mobile, String password, String nick, int sex) {
        synchronized (lock) {
            User u = new User();
            u.id = nextUserId++;
            u.mobile = mobile;
            u.password = password;
            u.nick = nick;
            u.sex = sex;
            users.put(u.id, u);
            return u;
        }
    }

    /** A password as the app sends it (lower-case hex MD5 of its UTF-8 text), for seeding users. */
    public static String appPassword(String plain) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(plain.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public User findByMobile(String mobile) {
        synchronized (lock) {
            for (User u : users.values()) {
                if (u.mobile != null && u.mobile.equals(mobile)) {
                    return u;
                }
            }
            return null;
        }
    }

    public User user(int id) {
        synchronized (lock) {
            return users.get(id);
        }
    }

    /** Makes a fresh token for the user and marks the user logged in. */
    public String issueToken(User u) {
        synchronized (lock) {
            byte[] b = new byte[16];
            random.nextBytes(b);
            StringBuilder sb = new StringBuilder();
            for (byte x : b) {
                sb.append(String.format("%02x", x & 0xff));
            }
            u.token = sb.toString();
            u.loggedIn = true;
            return u.token;
        }
    }

    /** Makes a new 6-digit code for a mobile number, as an SMS would carry it. */
    public String issueSmsCode(String mobile) {
        synchronized (lock) {
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(mobile, code);
            java.util.function.BiConsumer<String, String> sender = smsSender;
            if (sender != null) {
                sender.accept(mobile, code);
            }
            return code;
        }
    }

    /** Called with (mobile, code) whenever a code is made, as the SMS gateway would send it. */
    public volatile java.util.function.BiConsumer<String, String> smsSender;

    public String smsCode(String mobile) {
        synchronized (lock) {
            return smsCodes.get(mobile);
        }
    }

    public boolean checkSmsCode(String mobile, String code) {
        synchronized (lock) {
            String c = smsCodes.get(mobile);
            return c != null && code != null && c.equals(code);
        }
    }

    // ---- ids

    int newOrderId() {
        return nextOrderId++;
    }

    int newRouteId() {
        return nextRouteId++;
    }

    int newId() {
        return nextId++;
    }

    // ---- wallet

    public LedgerEntry book(int userId, String summary, double amount) {
        synchronized (lock) {
            LedgerEntry e = new LedgerEntry();
            e.id = newId();
            e.userId = userId;
            e.time = now();
            e.summary = summary;
            e.amount = amount;
            ledger.add(e);
            User u = users.get(userId);
            if (u != null) {
                u.balance = round2(u.balance + amount);
            }
            return e;
        }
    }

    public static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    // ---- geometry

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public City nearestCity(double lat, double lng) {
        synchronized (lock) {
            City best = null;
            double bestD = Double.MAX_VALUE;
            for (City c : cities) {
                double d = distance(lat, lng, c.lat, c.lng);
                if (d < bestD) {
                    bestD = d;
                    best = c;
                }
            }
            return best;
        }
    }

    public City cityById(int id) {
        synchronized (lock) {
            for (City c : cities) {
                if (c.id == id) {
                    return c;
                }
            }
            return null;
        }
    }

    /** Driving fare in whole yuan for a car type (1..3) over a distance in metres. */
    public int fare(int carType, double metres) {
        double km = metres / 1000.0;
        return (int) Math.round(baseFee[carType] + feePerKm[carType] * km);
    }
}
