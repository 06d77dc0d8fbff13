/*
 * Keeps device-level app settings and cached server data as static getter and setter pairs over
 * one named preference store, the one returned by ar(), each getter supplying its own default when
 * the key is missing. Some keys pass through PrefsStore.prefsKey and others are written raw, so
 * each value must be read with the same key form it was written with. Lists are flattened to
 * strings before storage: JSON arrays for banners and cities, comma-joined package names, and
 * "&#"-joined text options, which the readers parse back into lists or arrays. The cached location
 * and several caches have timestamp companions, and clearAll wipes everything in the store at
 * once.
 */
package torlatro.yongche.config;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.MyApplication;
import torlatro.yongche.util.FileUtils;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.model.Banner;
import torlatro.yongche.model.Location;
import torlatro.yongche.f.bank.City;

/**
 * 本地存储的设备配置信息
 */
public class AppConfig2 {

    /**
     * 获取设备唯一编号
     *
     */
    public static String getUdid() {

        // Null until setUdid has stored a value, so callers must handle a missing id on a fresh
        // install or after clearAll.
        return PrefsStore.getStringPref(ar(), "UDID", null);
    }

    /**
     * 设备唯一编号
     *
     */
    public static void setUdid(String $udid) {

        PrefsStore.putStringPref(ar(), "UDID", $udid);
    }

    /**
     * 是否限制行程
     *
     */
    public static boolean isLimitTrip() {

        // Stored as a boolean; the int-to-boolean mapping happens only in setLimitTrip.
        return PrefsStore.getBooleanPref(ar(), "limit_trip", false);
    }

    /**
     * 设置是否限制行程(1=>是)
     *
     */
    public static void setLimitTrip(Integer integer) {

        // Only 1 stores true; 0, 2 or any other value stores false, and a null Integer fails when
        // unboxed for the comparison.
        PrefsStore.putBooleanPref(ar(), "limit_trip", integer == 1);
    }

    /**
     * 最后一次角色
     *
     */
    public static boolean isPassenger() {

        // Only 1 counts as passenger. Both -1 (unset) and 2 return false.
        if (getRole() == 1) {
            return true;
        }

        return false;
    }

    /**
     * 最后一次角色
     *
     */
    public static void setPassengerRole() {

        // Role is one int key, so setting passenger overwrites a stored driver role; isDriver then
        // returns false.
        PrefsStore.putIntPref(ar(), "role", 1);
    }

    /**
     * 最后一次角色
     *
     */
    public static boolean isDriver() {

        // Only 2 counts as driver. Both -1 (unset) and 1 return false.
        if (getRole() == 2) {
            return true;
        }

        return false;
    }

    /**
     * 最后一次角色
     *
     */
    public static void setDriverRole() {

        // Writes 2 over any earlier value, so after this call isPassenger returns false and
        // hasRole returns true.
        PrefsStore.putIntPref(ar(), "role", 2);
    }

    /**
     * 最小距离
     *
     */
    public static int getMinDistance() {

        // Falls back to 3000 until a value is stored.
        return PrefsStore.getIntPref(ar(), "min_distance", 3000);
    }

    /**
     * 最小距离
     *
     */
    public static void setMinDistance(int integer) {

        PrefsStore.putIntPref(ar(), "min_distance", integer);
    }

    /**
     * 最大路程
     *
     */
    public static int getMaxRoute() {

        // Defaults to Integer.MAX_VALUE, the largest int, until a smaller value is stored.
        return PrefsStore.getIntPref(ar(), "max_route", Integer.MAX_VALUE);
    }

    /**
     * 最大路程
     *
     */
    public static void setMaxRoute(int integer) {

        PrefsStore.putIntPref(ar(), "max_route", integer);
    }

    /**
     * 竞品检测时间间隔(默认604800)
     *
     */
    public static long getCompetingProductTime() {

        // Default is 60 * 60 * 24 * 7 = 604800, kept as a long.
        return PrefsStore.getLongPref(ar(), "competing_product_time", 60 * 60 * 24 * 7);
    }

    /**
     * upgrade_lat_day 配置值(默认-1)
     *
     */
    public static void setUpgradeLatDay(int integer) {

        PrefsStore.putIntPref(ar(), "upgrade_lat_day", integer);
    }

    /**
     * 竞品检测时间间隔
     *
     */
    public static void setCompetingProductTime(long integer) {

        PrefsStore.putLongPref(ar(), "competing_product_time", integer);
    }

    /**
     * upgrade_lat_day 配置值(默认-1)
     *
     */
    public static int getUpgradeLatDay() {

        // Returns -1 while nothing has been stored through setUpgradeLatDay.
        return PrefsStore.getIntPref(ar(), "upgrade_lat_day", -1);
    }

    /**
     * 获取车型缓存时间
     *
     */
    public static void setCarBrandTimestamp(long timestamp) {

        // Written under the prefsKey form of the key, so getCarBrandTimestamp must use the same
        // prefsKey call to find it.
        PrefsStore.putLongPref(ar(), PrefsStore.prefsKey("car_brand_timestamp"), timestamp);
    }

    /**
     * 获取车型缓存时间
     *
     */
    public static long getCarBrandTimestamp() {

        // A default of 0 marks the brand cache as never stamped.
        return PrefsStore.getLongPref(ar(), PrefsStore.prefsKey("car_brand_timestamp"), 0);
    }

    /**
     * 同盾开关
     *
     */
    public static void setTongdunOpen(boolean isOpen) {

        PrefsStore.putBooleanPref(ar(), "tongdun_is_open", isOpen);
    }

    /**
     * 同盾是否开启(默认开启)
     *
     */
    public static boolean isTongdunOpen() {

        // Defaults to true, so the feature counts as on until a false is stored.
        return PrefsStore.getBooleanPref(ar(), "tongdun_is_open", true);
    }

    /**
     * 城市数据缓存时间戳
     *
     */
    public static long getCityTimestamp() {

        // 0 means no city data timestamp has been stored yet.
        return PrefsStore.getLongPref(ar(), PrefsStore.prefsKey("city_timestamp"), 0);
    }

    /**
     * 城市数据缓存时间戳
     *
     */
    public static void setCityTimestamp(long timestamp) {

        PrefsStore.putLongPref(ar(), PrefsStore.prefsKey("city_timestamp"), timestamp);
    }

    /**
     * 系统配置缓存时间戳
     *
     */
    public static long getSysConfigTimestamp() {

        return PrefsStore.getLongPref(ar(), PrefsStore.prefsKey("sys_config_timestamp"), 0);
    }

    /**
     * 系统配置缓存时间戳
     *
     */
    public static void setSysConfigTimestamp(long timestamp) {

        PrefsStore.putLongPref(ar(), PrefsStore.prefsKey("sys_config_timestamp"), timestamp);
    }

    /**
     * 上次广告时间戳
     *
     */
    public static long getLastAdTimestamp() {

        return PrefsStore.getLongPref(ar(), PrefsStore.prefsKey("last_ad_timestamp"), 0);
    }

    /**
     * 上次广告时间戳
     *
     */
    public static void setLastAdTimestamp(long timestamp) {

        PrefsStore.putLongPref(ar(), PrefsStore.prefsKey("last_ad_timestamp"), timestamp);
    }

    /**
     * 司机端推荐活动缓存时间戳
     *
     */
    public static long getDriverActiveTimestamp() {

        return PrefsStore.getLongPref(ar(), PrefsStore.prefsKey("driver_active_timestamp"), 0);
    }

    /**
     * 司机端推荐活动缓存时间戳
     *
     */
    public static void setDriverActiveTimestamp(long timestamp) {

        PrefsStore.putLongPref(ar(), PrefsStore.prefsKey("driver_active_timestamp"), timestamp);
    }

    /**
     * 乘客端推荐活动缓存时间戳
     *
     */
    public static long getPassengerActiveTimestamp() {

        return PrefsStore.getLongPref(ar(), PrefsStore.prefsKey("passenger_active_timestamp"), 0);
    }

    /**
     * 乘客端推荐活动缓存时间戳
     *
     */
    public static void setPassengerActiveTimestamp(long timestamp) {

        PrefsStore.putLongPref(ar(), PrefsStore.prefsKey("passenger_active_timestamp"), timestamp);
    }

    /**
     * 启动页是否展示(默认是)
     *
     */
    public static boolean isShowSplash() {

        // Defaults to true and is stored under a prefsKey key, unlike most flags here.
        return PrefsStore.getBooleanPref(ar(), PrefsStore.prefsKey("show_splash"), true);
    }

    /**
     * 启动页是否展示(默认是)
     *
     */
    public static void setShowSplash(boolean say) {

        PrefsStore.putBooleanPref(ar(), PrefsStore.prefsKey("show_splash"), say);
    }

    /**
     * 附近列表阈值时间(默认1800)
     *
     */
    public static int getNearbyThresholdTime() {

        // Default is 30 * 60 = 1800.
        return PrefsStore.getIntPref(ar(), "nearby_threshold_time", 30 * 60);
    }

    /**
     * 附近列表阈值时间
     *
     */
    public static void setNearbyThresholdTime(Integer integer) {

        PrefsStore.putIntPref(ar(), "nearby_threshold_time", integer);
    }

    /**
     * 司机上次位置标记
     *
     */
    public static int getLastDriverPosition() {

        // Reads 0 until a value is stored.
        return PrefsStore.getIntPref(ar(), "LastDriverPosition", 0);
    }

    /**
     * 司机上次位置标记
     *
     */
    public static void setLastDriverPosition(int lastUpPosTime) {

        PrefsStore.putIntPref(ar(), "LastDriverPosition", lastUpPosTime);
    }

    /**
     * 新版本号
     *
     */
    public static String getAppNewVersion() {

        // Null until setAppNewVersion stores a value or after clearAppNewVersion.
        return PrefsStore.getStringPref(ar(), PrefsStore.prefsKey("app_new_version"), null);
    }

    /**
     * 新版本号
     *
     */
    public static void setAppNewVersion(String version) {

        PrefsStore.putStringPref(ar(), PrefsStore.prefsKey("app_new_version"), version);
    }

    /**
     * 清除新版本号
     *
     */
    public static void clearAppNewVersion() {

        // Removes the key, so getAppNewVersion falls back to null and hasNewVersion returns false.
        PrefsStore.removePref(ar(), PrefsStore.prefsKey("app_new_version"));
    }

    /**
     * 缓存的新版本号与当前版本不同时返回true
     *
     */
    public static boolean hasNewVersion() {

        String version = getAppNewVersion();

        // True only when a non-empty version is stored and it differs from the running version
        // name: stored "2.1" against running "2.0" gives true, an equal string or no stored value
        // gives false.
        return !TextUtils.isEmpty(version) && !TextUtils.equals(version, FileUtils.getVersionName(MyApplication.getInstance()));
    }

    /**
     * 司机端提现记录显示权限
     *
     */
    public static int getShowWithDrawRecord() {

        // A plain int flag, 0 by default; how callers read its values is not decided here.
        return PrefsStore.getIntPref(ar(), "show_with_draw_record", 0);
    }

    /**
     * 司机端提现记录显示权限
     *
     */
    public static void setShowWithDrawRecord(int intValue) {

        PrefsStore.putIntPref(ar(), "show_with_draw_record", intValue);
    }

    /**
     * 司机端提现银行卡显示权限
     *
     */
    public static int getShowWithDrawBank() {

        return PrefsStore.getIntPref(ar(), "show_with_draw_bank", 0);
    }

    /**
     * 地图新功能标记
     *
     */
    public static boolean isMapNewFlag() {

        // Defaults to true, so the flag reads as set until false is stored.
        return PrefsStore.getBooleanPref(ar(), "map_new_flag", true);
    }

    /**
     * 地图新功能标记
     *
     */
    public static void setMapNewFlag(boolean flag) {

        PrefsStore.putBooleanPref(ar(), "map_new_flag", flag);
    }

    /**
     * 设置缓存当前选择位置
     *
     */
    public static void setLocationChosen() {

        // Only ever writes true; within this class the flag goes back to false only through
        // clearAll.
        PrefsStore.putBooleanPref(ar(), "choosen_location", true);
    }

    /**
     * 是否选择了当前位置
     *
     */
    public static boolean isLocationChosen() {

        return PrefsStore.getBooleanPref(ar(), "choosen_location", false);
    }

    /**
     * 司机端提现银行卡显示权限
     *
     */
    public static void setShowWithDrawBank(int intValue) {

        PrefsStore.putIntPref(ar(), "show_with_draw_bank", intValue);
    }

    /**
     * 提现说明
     *
     */
    public static String getWithdraw() {

        // Default notice text is returned until the server supplies one.
        return PrefsStore.getStringPref(ar(), "withdraw", "申请提现后1个工作日内到账");
    }

    /**
     * 提现说明
     *
     */
    public static void setWithdraw(String intValue) {

        PrefsStore.putStringPref(ar(), "withdraw", intValue);
    }

    /**
     * 是否是审核提现
     *
     */
    public static boolean isWithdrawVerify() {

        // Stored as an int and true only for 1; 0, the default, and any other value read as false.
        return PrefsStore.getIntPref(ar(), "withdraw_verify", 0) == 1;
    }

    /**
     * 是否是审核提现
     *
     */
    public static void setWithdrawVerify(int intValue) {

        PrefsStore.putIntPref(ar(), "withdraw_verify", intValue);
    }

    /**
     * 审核结果时间
     *
     */
    public static void setDriverVerifyTime(String intValue) {

        PrefsStore.putStringPref(ar(), "driver_verify_time", intValue);
    }

    /**
     * 审核结果时间
     *
     */
    public static String getDriverVerifyTime() {

        // Default text is returned until setDriverVerifyTime stores one.
        return PrefsStore.getStringPref(ar(), "driver_verify_time", "2个工作日");
    }

    /**
     * 司机端推荐活动列表，数据无效时清空缓存
     *
     */
    public static ArrayList<Banner> getDriverActives() {

        ArrayList<Banner> committingOrders;

        // Null when nothing is cached, which the else branch turns into an empty list.
        String actives = PrefsStore.getStringPref(ar(), "driver_actives", null);

        try {

            if (actives != null) {

                // Malformed JSON throws here and lands in the catch, which returns an empty list
                // and leaves the stored string as it is.
                JSONArray array = new JSONArray(actives);

                // Presizes the list to the array length; the list may end up shorter or empty.
                committingOrders = new ArrayList<Banner>(array.length());

                boolean success = true;

                final int N = array.length();
                for (int i = 0; i < N; i++) {
                    JSONObject item = array.getJSONObject(i);
                    Banner activity = new Banner();
                    activity.parseJson(item);

                    // An id of 0 counts as an invalid entry and stops parsing at once; entries
                    // after it are never read.
                    if (activity.getId() == 0) {
                        success = false;
                        break;
                    }

                    // parseParams runs only for entries that passed the id check.
                    activity.parseParams();

                    committingOrders.add(activity);
                }

                // One bad entry discards the whole cache: the list is emptied, the timestamp is
                // reset to 0 and the stored string set to null. Example: three entries where the
                // second has id 0 gives an empty result, and the next call reads null and also
                // returns empty.
                if (!success) {
                    committingOrders.clear();
                    setDriverActiveTimestamp(0);
                    setDriverActives((String) null);
                }

            } else {
                committingOrders = new ArrayList<Banner>();
            }

        } catch (Exception e) {
            // Any exception, including one from Banner parsing, yields an empty list.
            committingOrders = new ArrayList<Banner>();
        }

        return committingOrders;
    }

    /**
     * 缓存司机端推荐活动
     *
     */
    public static void setDriverActives(String driverActives) {

        // Stores the raw JSON array string that getDriverActives parses; passing null is how that
        // method clears the cache.
        PrefsStore.putStringPref(ar(), "driver_actives", driverActives);
    }

    /**
     * 缓存乘客版的推荐活动
     *
     */
    public static void setPassengerActives(String driverActives) {

        // Stores the raw JSON string read back by getPassengerActives.
        PrefsStore.putStringPref(ar(), "passenger_actives", driverActives);
    }

    /**
     * 缓存乘客版推荐活动
     *
     */
    public static ArrayList<Banner> getPassengerActives() {

        ArrayList<Banner> committingOrders;

        // Same scheme as getDriverActives, but on the passenger keys and the passenger timestamp.
        String actives = PrefsStore.getStringPref(ar(), "passenger_actives", null);

        try {

            if (actives != null) {

                JSONArray array = new JSONArray(actives);

                committingOrders = new ArrayList<Banner>(array.length());

                boolean success = true;

                final int N = array.length();
                for (int i = 0; i < N; i++) {
                    JSONObject item = array.getJSONObject(i);
                    Banner activity = new Banner();
                    activity.parseJson(item);

                    // A zero id marks the cache invalid, as in the driver version.
                    if (activity.getId() == 0) {
                        success = false;
                        break;
                    }

                    activity.parseParams();

                    committingOrders.add(activity);
                }

                // Clears the list and resets the passenger timestamp to 0 and the cached string to
                // null.
                if (!success) {
                    committingOrders.clear();
                    setPassengerActiveTimestamp(0);
                    setPassengerActives((String) null);
                }

            } else {
                committingOrders = new ArrayList<Banner>();
            }

        } catch (Exception e) {
            // Parse or runtime failures give an empty list without touching the stored string.
            committingOrders = new ArrayList<Banner>();
        }

        return committingOrders;
    }

    /**
     * 营销活动链接
     *
     */
    public static String getNavUrl() {

        // Default comes from AppConfig.shareAppUrl when no link is stored.
        return PrefsStore.getStringPref(ar(), "nav_url", AppConfig.shareAppUrl);
    }

    /**
     * 营销活动链接
     *
     */
    public static void setNavUrl(String navUrl) {

        PrefsStore.putStringPref(ar(), "nav_url", navUrl);
    }

    /**
     * 营销活动标题
     *
     */
    public static String getNavLabel() {

        return PrefsStore.getStringPref(ar(), "nav_label", "分享App给好友");
    }

    /**
     * 营销活动标题
     *
     */
    public static void setNavLabel(String navLabel) {

        PrefsStore.putStringPref(ar(), "nav_label", navLabel);
    }

    /**
     * 城市调研是否展示(1=>是)
     *
     */
    public static void setCitySurveyShown(int intValue) {

        PrefsStore.putIntPref(ar(), "city_survey_is_show", intValue);
    }

    /**
     * 城市调研是否展示
     *
     */
    public static boolean isCitySurveyShown() {

        // Stored as a raw int; only 1 reads as true, so a stored 2 reads as false.
        return PrefsStore.getIntPref(ar(), "city_survey_is_show", 0) == 1;
    }

    /**
     * 城市调研页面url
     *
     */
    public static String getCitySurveyUrl() {

        // Null until a survey URL is stored.
        return PrefsStore.getStringPref(ar(), "city_survey_url", null);
    }

    /**
     * 城市调研页面url
     *
     */
    public static void setCitySurveyUrl(String url) {

        PrefsStore.putStringPref(ar(), "city_survey_url", url);
    }

    /**
     * 收费说明
     *
     */
    public static String getChargeNotice() {

        // Defaults to an empty string rather than null.
        return PrefsStore.getStringPref(ar(), "charge_notice", "");
    }

    /**
     * 收费说明
     *
     */
    public static void setChargeNotice(String notice) {

        PrefsStore.putStringPref(ar(), "charge_notice", notice);
    }

    /**
     * 获取所有的城市列表
     *
     */
    public static ArrayList<City> getCitys() {

        // A missing key gives an empty list rather than null.
        String json = PrefsStore.getStringPref(ar(), "citys", null);
        ArrayList<City> baby;

        if (json == null) {
            baby = new ArrayList<City>();
        } else {
            try {
                // Each array element becomes one City filled by fillFromJson, in array order.
                JSONArray schools = new JSONArray(json);
                baby = new ArrayList<City>(schools.length());
                final int N = schools.length();
                for (int i = 0; i < N; i++) {
                    JSONObject school = schools.getJSONObject(i);
                    City bank = new City();
                    bank.fillFromJson(school);

                    baby.add(bank);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                baby = new ArrayList<City>();
            }
        }

        return baby;
    }

    /**
     * 缓存城市列表
     *
     */
    public static void setCitys(String citys) {

        // Expects the JSON array string that getCitys parses.
        PrefsStore.putStringPref(ar(), "citys", citys);
    }

    /**
     * 获取车型(厂商-车型)列表
     *
     */
    public static String getCarBrands() {

        // Returned as the stored raw string, null when absent; parsing is left to the caller.
        return PrefsStore.getStringPref(ar(), "car_brands", null);
    }

    /**
     * 获取车型(厂商-车型)列表
     *
     */
    public static void setCarBrands(String brands) {

        PrefsStore.putStringPref(ar(), "car_brands", brands);
    }

    /**
     * 获取所有的竞品APP的包名
     *
     */
    public static List getCompeteAppPackages() {

        String packages = PrefsStore.getStringPref(ar(), "compete_app_packages", null);

        // Null or empty storage returns null rather than an empty list.
        if (!TextUtils.isEmpty(packages)) {
            // Splits on commas, "a,b" giving [a, b]; Arrays.asList gives a fixed-size list, so
            // callers cannot add or remove entries.
            return Arrays.asList(packages.split(","));
        } else {
            return null;
        }
    }

    /**
     * 缓存竞品APP的包名
     *
     */
    public static void setCompeteAppPackages(String[] packageNames) {

        // Joined with commas to match the split in getCompeteAppPackages, so a package name
        // containing a comma would come back split in two.
        String pks = TextUtils.join(",", packageNames);

        // Logs the joined list before it is stored.
        DebugLog.info("competeAppPackages:" + pks);

        PrefsStore.putStringPref(ar(), "compete_app_packages", pks);
    }

    /**
     * 上次上传所有包名时间
     *
     */
    public static void setLastUploadCompeteAppTime(long time) {

        PrefsStore.putLongPref(ar(), "last_upload_compete_app_time", time);
    }

    /**
     * 上次上传所有包名时间
     *
     */
    public static long getLastUploadCompeteAppTime() {

        // 0 when no upload time has been stored.
        return PrefsStore.getLongPref(ar(), "last_upload_compete_app_time", 0);
    }

    /**
     * 按key记录上次上传时间
     *
     */
    public static void setLastUploadTime(String key, long the) {

        // The key is appended with no separator, so key "x" is stored as "last_upload_timex";
        // getLastUploadTime builds the same name.
        PrefsStore.putLongPref(ar(), "last_upload_time" + key, the);
    }

    /**
     * 按key获取上次上传时间
     *
     */
    public static long getLastUploadTime(String key) {

        return PrefsStore.getLongPref(ar(), "last_upload_time" + key, 0);
    }

    /**
     * 充值入口是否显示
     *
     */
    public static boolean isRechargeEntrance() {

        // False until setRechargeEntrance stores a value.
        return PrefsStore.getBooleanPref(ar(), "recharge_entrance", false);
    }

    /**
     * 充值入口是否显示(1=>是)
     *
     */
    public static void setRechargeEntrance(int the) {

        // Only 1 stores true; any other int stores false.
        PrefsStore.putBooleanPref(ar(), "recharge_entrance", the == 1);
    }

    /**
     * 城市名称
     *
     */
    public static String getCity() {

        // City name and city id are separate keys with separate defaults, so setCity and setCityId
        // must both be called to keep them consistent.
        return PrefsStore.getStringPref(ar(), "city", "北京");
    }

    /**
     * 城市标识
     *
     */
    public static int getCityId() {

        // Defaults to 1 when no id is stored.
        return PrefsStore.getIntPref(ar(), "city_id", 1);
    }

    /**
     * 城市标识
     *
     */
    public static void setCityId(int city_id) {

        PrefsStore.putIntPref(ar(), "city_id", city_id);
    }

    /**
     * 城市名称
     *
     */
    public static void setCity(String city) {

        PrefsStore.putStringPref(ar(), "city", city);
    }

    /**
     * 城市经纬度，无效时返回null
     *
     */
    public static LatLng getCityLocation() {

        // Both coordinates read 0 when unset, which the check below treats as missing.
        float lat = PrefsStore.getFloatPref(ar(), "city_lat", 0);
        float lng = PrefsStore.getFloatPref(ar(), "city_lng", 0);

        // Zero or negative latitude or longitude returns null, covering the unset default of 0.
        if (lat <= 0 || lng <= 0) {
            return null;
        }

        return new LatLng(lat, lng);
    }

    /**
     * 城市当前位置
     *
     */
    public static void setCityLocation(double lat, double lng) {

        // Doubles are narrowed to float, which keeps about seven significant digits, so the
        // coordinates come back slightly rounded.
        PrefsStore.putFloatPref(ar(), "city_lat", (float) lat);
        PrefsStore.putFloatPref(ar(), "city_lng", (float) lng);
    }

    /**
     * 刷新附近列表间隔
     *
     */
    public static int getRefreshNearlistInterval() {

        // Defaults to 20.
        return PrefsStore.getIntPref(ar(), "refresh_nearlist_intervar", 20);
    }

    /**
     * 刷新附近列表间隔
     *
     */
    public static void setRefreshNearlistInterval(int the) {

        PrefsStore.putIntPref(ar(), "refresh_nearlist_intervar", the);
    }

    /**
     * 提现成功提示
     *
     */
    public static String getWithDrawSuccessTips() {

        // Default text is returned until a non-empty tip is stored.
        return PrefsStore.getStringPref(ar(), "with_draw_success_tips", "7个工作日");
    }

    /**
     * 提现成功提示，空值不保存
     *
     */
    public static void setWithDrawSuccessTips(String tips) {

        // Null or empty input is ignored, so the previous value or the default stays; this method
        // cannot clear the key.
        if (!TextUtils.isEmpty(tips)) {
            PrefsStore.putStringPref(ar(), "with_draw_success_tips", tips);
        }
    }

    /**
     * 客服电话
     *
     */
    public static String getCustomServiceNumber() {

        // The fallback is read from a string resource on every call, which needs the MyApplication
        // instance to be available.
        return PrefsStore.getStringPref(ar(), "custom_service_number", MyApplication.getInstance().getResources().getString(torlatro.yongche.R.string.custom_service_number));
    }

    /**
     * 客服电话
     *
     */
    public static void setCustomServiceNumber(String the) {

        PrefsStore.putStringPref(ar(), "custom_service_number", the);
    }

    /**
     * 主页WEB客服展示文字
     *
     */
    public static String getCustomServiceDesc() {

        // Null until a description is stored.
        return PrefsStore.getStringPref(ar(), "custom_service_desc", null);
    }

    /**
     * 主页WEB客服展示文字
     *
     */
    public static void setCustomServiceDesc(String the) {

        PrefsStore.putStringPref(ar(), "custom_service_desc", the);
    }

    /**
     * 上次注册设备时间戳
     *
     */
    public static void setLastRegisterDeviceTimestamp(long time) {

        PrefsStore.putLongPref(ar(), "last_register_device_timestamp", time);
    }

    /**
     * 上次注册设备时间戳
     *
     */
    public static long getLastRegisterDeviceTimestamp() {

        // 0 when no registration time has been stored.
        return PrefsStore.getLongPref(ar(), "last_register_device_timestamp", 0);
    }

    /**
     * 服务器地址配置
     *
     */
    @SuppressWarnings("unchecked")
    public static Map getSettingApiConfig() {

        // The ports default to "80"; the IP and host values default to null.
        String api_ip = PrefsStore.getStringPref(ar(), "setting_api_ip", null);
        String api_port = PrefsStore.getStringPref(ar(), "setting_api_port", "80");
        String api_host = PrefsStore.getStringPref(ar(), "setting_api_virtual_host", null);

        String im_host = PrefsStore.getStringPref(ar(), "setting_im_host", null);
        String im_ip = PrefsStore.getStringPref(ar(), "setting_im_ip", null);
        String im_port = PrefsStore.getStringPref(ar(), "setting_im_port", "80");

        // Returns a map only when the API IP, IM IP and IM port all read back non-null; otherwise
        // null.
        if (api_ip != null && im_port != null && im_ip != null) {

            // Both host entries may be null in the map, since only the IPs and the IM port are
            // checked.
            Map map = new HashMap<String, Object>();
            map.put("setting_api_ip", api_ip);
            map.put("setting_api_port", api_port);
            map.put("setting_api_virtual_host", api_host);

            map.put("setting_im_ip", im_ip);
            map.put("setting_im_host", im_host);
            map.put("setting_im_port", im_port);

            return map;
        }

        return null;
    }

    /**
     * 服务器地址配置
     *
     */
    public static void setSettingApiConfig(Map map) {

        // A null map is ignored; otherwise only keys present in the map are written, and absent
        // keys keep their earlier stored values.
        if (map != null) {

            if (map.containsKey("setting_api_ip")) {
                // Each value is cast to String, so a non-String value throws ClassCastException
                // and the keys after it are not written.
                PrefsStore.putStringPref(ar(), "setting_api_ip", (String) map.get("setting_api_ip"));
            }

            if (map.containsKey("setting_api_port")) {
                PrefsStore.putStringPref(ar(), "setting_api_port", (String) map.get("setting_api_port"));
            }

            if (map.containsKey("setting_api_virtual_host")) {
                PrefsStore.putStringPref(ar(), "setting_api_virtual_host", (String) map.get("setting_api_virtual_host"));
            }

            if (map.containsKey("setting_im_host")) {
                PrefsStore.putStringPref(ar(), "setting_im_host", (String) map.get("setting_im_host"));
            }

            if (map.containsKey("setting_im_ip")) {
                PrefsStore.putStringPref(ar(), "setting_im_ip", (String) map.get("setting_im_ip"));
            }

            if (map.containsKey("setting_im_port")) {
                PrefsStore.putStringPref(ar(), "setting_im_port", (String) map.get("setting_im_port"));
            }
        }
    }

    /**
     * 上传头像说明
     *
     */
    public static String getUploadAvatarDesc() {

        return PrefsStore.getStringPref(ar(), "upload_avatar_desc", null);
    }

    /**
     * 上传头像说明
     *
     */
    public static void setUploadAvatarDesc(String uploadAvatarDesc) {

        PrefsStore.putStringPref(ar(), "upload_avatar_desc", uploadAvatarDesc);
    }

    /**
     * @return 缓存的位置，过期或解析失败时返回null
     *
     */
    public static Location getCachedLocation() {

        // Expiry is checked before the JSON is read, so a stale entry is never parsed.
        if (isCachedLocationExpired()) {
            return null;
        }

        Location build = null;

        String json = PrefsStore.getStringPref(ar(), "cache_location", null);
        if (json != null) {
            JSONObject jo;
            // Any parse failure is swallowed and build stays null.
            try {
                jo = new JSONObject(json);
                Location location = new Location();
                location.fromJson(jo);
                build = location;
            } catch (Exception e) {
            }
        }

        return build;
    }

    /**
     * 缓存位置并记录缓存时间
     *
     */
    public static void setCachedLocation(Location location) {

        // The location is written first and the timestamp stamped after it, so a freshly stored
        // location counts as unexpired for five minutes.
        PrefsStore.putStringPref(ar(), "cache_location", location.toJsonString());

        updateCachedLocationTimestamp();
    }

    /**
     * Drops the cached location, so the next request finds none.
     */
    public static void clearCachedLocation() {
        // Only the JSON is removed; the timestamp remains, and getCachedLocation returns null
        // because the JSON is missing.
        PrefsStore.removePref(ar(), "cache_location");
    }

    /**
     * Whether the driver settings screen has been opened before.
     */
    public static boolean isSettingVisited() {
        return PrefsStore.getBooleanPref(ar(), "setting_visited", false);
    }

    /**
     * Only ever writes true; it goes back to false only through clearAll.
     */
    public static void markSettingVisited() {
        PrefsStore.putBooleanPref(ar(), "setting_visited", true);
    }

    /**
     * Whether the driver settings show the order-push item; shown unless stored otherwise.
     */
    public static boolean isWhetherPushShown() {
        // Defaults to true.
        return PrefsStore.getBooleanPref(ar(), "whether_push_shown", true);
    }

    /**
     * 清空本配置的所有数据
     *
     */
    public static void clearAll() {

        // Every accessor uses the store name from ar(), so this reaches every value the class
        // stores, including role, UDID and server settings.
        PrefsStore.clearPrefs(ar());
    }

    private static long getCachedLocationTimestamp() {

        // Returns 0 when no location was ever cached, which the expiry check treats as expired.
        return PrefsStore.getLongPref(ar(), PrefsStore.prefsKey("cached_location_timestamp"), 0);
    }

    private static void updateCachedLocationTimestamp() {

        // Stamped with wall-clock milliseconds, so it shares a time base with the expiry check.
        PrefsStore.putLongPref(ar(), PrefsStore.prefsKey("cached_location_timestamp"), System.currentTimeMillis());
    }

    // 缓存位置超过5分钟即过期
    private static boolean isCachedLocationExpired() {

        long now = System.currentTimeMillis();

        // The limit is 5 * 60 * 1000 = 300000 ms: stamped at t, a read at t + 299999 is fresh and
        // one at t + 300000 is expired; with no stamp the difference is the whole current time, so
        // it is expired.
        return now - getCachedLocationTimestamp() >= 5 * 60 * 1000;
    }

    /**
     * 获取当前帐号角色
     *
     * @return 返回用户所属权限信息
     */
    public static int getRole() {

        // -1 means no role has been stored. setPassengerRole writes 1 and setDriverRole writes 2.
        return PrefsStore.getIntPref(ar(), "role", -1);
    }

    /**
     * 是否有角色信息
     *
     * @return 返回有无角色信息
     */
    public static boolean hasRole() {

        // True after either role setter has run; false on a fresh store or after clearAll.
        return getRole() != -1;
    }

    /**
     * 消息通知开关
     */
    public static void setNotifyMessage(boolean is) {

        PrefsStore.putBooleanPref(ar(), "Notify_Message", is);
    }

    /**
     * 消息通知开关(默认开启)
     */
    public static boolean isNotifyMessage() {

        // Defaults to true.
        return PrefsStore.getBooleanPref(ar(), "Notify_Message", true);
    }

    /**
     * 最后一次登陆的手机号
     *
     */
    public static void setLastMobile(String mobile) {

        PrefsStore.putStringPref(ar(), "last_mobile", mobile);
    }

    /**
     * 最后一次登陆的手机号
     *
     */
    public static String getLastMobile() {

        // Null until a login has stored a number.
        return PrefsStore.getStringPref(ar(), "last_mobile", null);
    }

    // 配置存储名称
    private static String ar() {

        // Every accessor in the class goes through this one name, so all keys live in the same
        // store.
        return "config_devices";
    }

    /**
     * 司机取消原因(分隔符&#)
     *
     */
    public static void setDriverCancelReason(String[] cancel_reason) {

        // Null input stores null; otherwise items are joined with "&#", so "a" and "b" become
        // "a&#b".
        String cancelReason = null;

        if (cancel_reason != null) {
            cancelReason = TextUtils.join("&#", cancel_reason);
        }

        PrefsStore.putStringPref(ar(), "driver_cancel_reason", cancelReason);
    }

    /**
     * 乘客取消原因设置
     *
     */
    public static void setUserCancelReason(String[] strings) {

        String cancelReason = null;

        if (strings != null) {
            // Uses the same "&#" separator as the driver list, stored under its own key.
            cancelReason = TextUtils.join("&#", strings);
        }

        PrefsStore.putStringPref(ar(), "user_cancel_reason", cancelReason);
    }

    /**
     * 司机取消理由Title
     *
     */
    public static void setDriverCancelReasonTitle(String cancel_reason_title) {

        // The key is spelled "reasion", and any reader must use that exact spelling.
        PrefsStore.putStringPref(ar(), "driver_cancel_reasion_title", cancel_reason_title);
    }

    /**
     * 乘客取消理由Title
     *
     */
    public static void setUserCancelReasonTitle(String cancel_reason_title) {

        PrefsStore.putStringPref(ar(), "user_cancel_reasion_title", cancel_reason_title);
    }

    /**
     * 司机主动服务项(分隔符&#)
     *
     */
    public static void setDriverInitiative(String[] driverInitiative) {

        // Joined with "&#" to match the split in getDriverInitiative.
        String driverInitiative2 = null;

        if (driverInitiative != null) {
            driverInitiative2 = TextUtils.join("&#", driverInitiative);
        }

        PrefsStore.putStringPref(ar(), "driver_initiative", driverInitiative2);
    }

    /**
     * 司机主动服务项
     *
     */
    public static String[] getDriverInitiative() {

        // The default string splits into four items.
        String driverInitiative2 = PrefsStore.getStringPref(ar(), "driver_initiative", "1对1搭载乘客&#主动电话联系乘客&#前往约定的地点接乘客&#按时到达");

        if (driverInitiative2 != null) {
            // split takes a regular expression, but "&#" has no special characters and is matched
            // literally.
            return driverInitiative2.split("&#");
        } else {
            return null;
        }
    }

    /**
     * 乘客订单备注选项(分隔符&#)
     *
     */
    public static void setOrderRemarks(String[] remarks) {

        // Null input stores null, which getOrderRemarks turns into a null result.
        String orderRemarks = null;

        if (remarks != null) {
            orderRemarks = TextUtils.join("&#", remarks);
        }

        PrefsStore.putStringPref(ar(), "order_remarks", orderRemarks);
    }

    /**
     * 乘客订单备注选项(分隔符&#)
     *
     */
    public static String[] getOrderRemarks() {

        // The default string splits into eight remark options.
        String orderRemarks = PrefsStore.getStringPref(ar(), "order_remarks", "请按时来接&#我可以提前上车&#请主动联系我&#我要带宠物&#我要带孩子&#我要带货物&#多人乘坐&#我是孕妇");
        // A stored null or empty string returns null rather than an empty array.
        if (TextUtils.isEmpty(orderRemarks)) {
            return null;
        } else {
            return orderRemarks.split("&#");
        }
    }

    /**
     * 乘客发单后提醒车主提示信息
     *
     */
    public static void setReleaseOrderTips(String[] tips) {

        String tip = null;

        if (tips != null) {
            tip = TextUtils.join("&#", tips);
        }

        // Stored in the same "&#" form that getReleaseOrderTips splits.
        PrefsStore.putStringPref(ar(), "release_order_tips", tip);
    }

    /**
     * 乘客发单后提醒车主提示信息
     *
     */
    public static String[] getReleaseOrderTips() {

        // The default splits into two tips; a stored null or empty string returns null.
        String orderRemarks = PrefsStore.getStringPref(ar(), "release_order_tips", "车主和我们一样也是上班族，多给他们些时间&#休息一会儿，我们正在为你通知更多车主");

        if (TextUtils.isEmpty(orderRemarks)) {
            return null;
        } else {
            return orderRemarks.split("&#");
        }
    }

    /**
     * upgrade_lat_day2 配置值(默认-1)
     *
     */
    public static void setUpgradeLatDay2(int upgradeLatDay2) {

        PrefsStore.putIntPref(ar(), "upgrade_lat_day2", upgradeLatDay2);
    }

    /**
     * upgrade_lat_day2 配置值(默认-1)
     *
     */
    public static int getUpgradeLatDay2() {

        // Returns -1 while nothing has been stored.
        return PrefsStore.getIntPref(ar(), "upgrade_lat_day2", -1);
    }

    /**
     * 极速审核提示
     *
     */
    public static void setQuickVerifyMsg(String the) {

        PrefsStore.putStringPref(ar(), "quick_verify_msg", the);
    }

    /**
     * 极速审核提示
     *
     */
    public static String getQuickVerifyMsg() {

        // Defaults to the string "0", not null.
        return PrefsStore.getStringPref(ar(), "quick_verify_msg", "0");
    }

    /**
     * 1是极速审核,0是常规审核
     *
     */
    public static void setAuditQuickly(int the) {
        PrefsStore.putIntPref(ar(), "audit_quickly", the);
    }

    /**
     * 1是极速审核,0是常规审核
     *
     */
    public static int getAuditQuickly() {

        // Defaults to 0.
        return PrefsStore.getIntPref(ar(), "audit_quickly", 0);
    }

    // 到达起点提示展示次数加1
    public static void setArriveOrderStartPointShown() {

        // Reads the current count and stores it plus one, so the first call turns the default 0
        // into 1.
        PrefsStore.putIntPref(ar(), "arrive_order_start_point_shown", getArriveOrderStartPointShown() + 1);
    }

    public static int getArriveOrderStartPointShown() {

        // Starts at 0 and only grows through setArriveOrderStartPointShown; clearAll resets it.
        return PrefsStore.getIntPref(ar(), "arrive_order_start_point_shown", 0);
    }

    // 到达终点提示展示次数加1
    public static void setArriveOrderEndPointShown() {

        // Same read-then-increment as the start point counter, on its own key.
        PrefsStore.putIntPref(ar(), "arrive_order_end_point_shown", getArriveOrderEndPointShown() + 1);
    }

    public static int getArriveOrderEndPointShown() {

        // Starts at 0; only setArriveOrderEndPointShown raises it.
        return PrefsStore.getIntPref(ar(), "arrive_order_end_point_shown", 0);
    }
}
