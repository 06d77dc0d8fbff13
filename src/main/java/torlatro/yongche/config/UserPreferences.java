/*
 * Keeps the per-user app settings in the PrefsStore file named "config_user". Most keys go through
 * userKey, which prefixes them with the stored user id, so what one account writes is not seen
 * under another. The user id must therefore be set before per-user values are used; with no user,
 * the keys fall under a "0_" prefix. A few keys are global: "id", "HomeOrderCardApi" and the
 * legacy geo keys. Locations and withdraw accounts are stored as JSON text and read back as null
 * when missing or unparsable.
 */
package torlatro.yongche.config;

import android.text.TextUtils;

import java.util.TimeZone;

import org.json.JSONObject;

import torlatro.yongche.MyApplication;
import torlatro.yongche.database.UserTable;
import torlatro.yongche.f.bank.AccountType;
import torlatro.yongche.f.bank.WithdrawAccount;
import torlatro.yongche.model.Location;
import torlatro.yongche.model.User;
import hirondelle.date4j.DateTime;

public class UserPreferences {

    private static String prefsName() {
        return "config_user";
    }

    /**
     * For user 42 and order 7 the key is "42_orderId_7".
     */
    private static String orderKey(int orderId) {
        return userKey("orderId_" + orderId);
    }

    /**
     * The user id is read on every call, so keys always follow whoever is stored as the current
     * user.
     */
    private static String userKey(String key) {
        return getUserId() + "_" + key;
    }

    public static void setUserId(int id) {
        PrefsStore.putIntPref(prefsName(), "id", id);
    }

    public static int getUserId() {
        return PrefsStore.getIntPref(prefsName(), "id", 0);
    }

    /**
     * Id 0 is the default when none is stored, so only a positive id counts as logged in.
     */
    public static boolean isLoggedIn() {
        return getUserId() > 0;
    }

    public static void setToken(String token) {
        PrefsStore.putStringPref(prefsName(), userKey("token"), token);
    }

    /**
     * Falls back to a fixed literal rather than null or empty when no token is stored.
     */
    public static String getToken() {
        return PrefsStore.getStringPref(prefsName(), userKey("token"), "carpool");

    }

    public static void setOrderState(int orderId, int state) {
        PrefsStore.putIntPref(prefsName(), orderKey(orderId), state);
    }

    public static int getOrderState(int orderId) {
        return PrefsStore.getIntPref(prefsName(), orderKey(orderId), 0);
    }

    public static void setCurrentRoute(int route) {
        PrefsStore.putIntPref(prefsName(), userKey("current_route"), route);
    }

    public static int getCurrentRoute() {
        // When nothing is stored the default is AppConfig2.getMaxRoute(), so hasCurrentRoute on a
        // fresh account depends on that value.
        return PrefsStore.getIntPref(prefsName(), userKey("current_route"), AppConfig2.getMaxRoute());
    }

    public static boolean hasCurrentRoute() {
        return getCurrentRoute() > 0;
    }

    public static void setValueForId(int id, String value) {
        // For user 42 and id 5 the key is "42_5".
        PrefsStore.putStringPref(prefsName(), userKey(String.valueOf(id)), value);
    }

    public static String getValueForId(int id) {
        return PrefsStore.getStringPref(prefsName(), userKey(String.valueOf(id)), "");
    }

    public static void clearOrderState(int orderId) {
        PrefsStore.removePref(prefsName(), orderKey(orderId));
    }

    public static void setDriverInfoProgress(int progress) {
        PrefsStore.putIntPref(prefsName(), userKey("driver_info_progress"), progress);
    }

    public static int getDriverInfoProgress() {
        // -1 means no progress has been stored for this user.
        return PrefsStore.getIntPref(prefsName(), userKey("driver_info_progress"), -1);
    }

    public static User getDriverInfo() {
        // Returns null when logged out; otherwise it loads the current user's row from UserTable.
        if (!isLoggedIn()) return null;
        return UserTable.getUser(MyApplication.getInstance(), getUserId());
    }

    public static void setDefaultRoute(boolean showDefault) {
        PrefsStore.putBooleanPref(prefsName(), userKey("default_route"), showDefault);
    }

    public static boolean isDefaultRoute() {
        return PrefsStore.getBooleanPref(prefsName(), userKey("default_route"), false);
    }

    public static void setWorkGeo(Location location) {
        if (location != null)
            setWorkGeoJson(location.toJsonString());
    }

    public static void setHomeGeo(Location location) {
        if (location != null)
            setHomeGeoJson(location.toJsonString());
    }

    public static Location getWorkGeo() {
        // Moves a legacy work location saved without the user prefix into the current user's key,
        // then deletes it, so only the first user who reads after that gets it.
        String oldJson = PrefsStore.getStringPref(prefsName(), "work_geo", null);
        if (!TextUtils.isEmpty(oldJson)) {
            setWorkGeoJson(oldJson);
            PrefsStore.removePref(prefsName(), "work_geo");
        }
        String jsonStr = PrefsStore.getStringPref(prefsName(), userKey("work_geo"), null);
        Location location = null;
        // Any parse failure is swallowed and gives null, the same as a missing value.
        if (jsonStr != null) {
            try {
                JSONObject t = new JSONObject(jsonStr);
                Location parsed = new Location();
                parsed.fromJson(t);
                location = parsed;
            } catch (Exception e) {
            }
        }
        return location;
    }

    public static Location getHomeGeo() {
        // Applies the same one-time move of the unprefixed legacy value as getWorkGeo, this time
        // for the home location.
        String oldJson = PrefsStore.getStringPref(prefsName(), "home_geo", null);
        if (!TextUtils.isEmpty(oldJson)) {
            setHomeGeoJson(oldJson);
            PrefsStore.removePref(prefsName(), "home_geo");
        }
        String jsonStr = PrefsStore.getStringPref(prefsName(), userKey("home_geo"), null);
        Location location = null;
        if (jsonStr != null) {
            try {
                JSONObject t = new JSONObject(jsonStr);
                Location parsed = new Location();
                parsed.fromJson(t);
                location = parsed;
            } catch (Exception e) {
            }
        }

        return location;
    }

    private static void setWorkGeoJson(String workGeoJson) {
        PrefsStore.putStringPref(prefsName(), userKey("work_geo"), workGeoJson);
    }

    private static void setHomeGeoJson(String homeGeoJson) {
        PrefsStore.putStringPref(prefsName(), userKey("home_geo"), homeGeoJson);
    }

    public static void setWithdrawSetting(WithdrawAccount withdrawSetting) {
        // Only accounts with a positive id are saved, one key per account type label;
        // getWithdrawSetting later parses the stored toString() text as JSON.
        if (withdrawSetting != null && withdrawSetting.getId() > 0)
            PrefsStore.putStringPref(prefsName(), userKey("with_draw_mode" + withdrawSetting.getType().getLabel()), withdrawSetting.toString());
    }

    public static WithdrawAccount getWithdrawSetting(AccountType type) {
        String valueJson = PrefsStore.getStringPref(prefsName(), userKey("with_draw_mode" + type.getLabel()), null);
        if (null != valueJson) {
            JSONObject t = null;
            try {
                t = new JSONObject(valueJson);
                WithdrawAccount account = new WithdrawAccount();
                account.parseJson(t);
                // The parsed account is returned if it has a positive id or its type matches the
                // one asked for; otherwise, or on a parse error, the result is null.
                if (account.getId() > 0||account.getType()==type)
                    return account;
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * A null type is ignored, so the previous default stays.
     */
    public static void setDefaultWithdrawMode(AccountType defaultAccountType) {
        if (null != defaultAccountType)
            PrefsStore.putStringPref(prefsName(), userKey("default_withdraw_mode"), defaultAccountType.getLabel());
    }

    public static AccountType getDefaultWithdrawMode() {
        return WithdrawAccount.parseType(PrefsStore.getStringPref(prefsName(), userKey("default_withdraw_mode"), ""));
    }

    public static void setPushSetting(int pushSetting) {
        PrefsStore.putIntPref(prefsName(), userKey("push_setting"), pushSetting);
    }

    public static int getPushSetting() {
        // Default push setting is 2 when none is stored; the whether-push value below defaults to
        // 1.
        return PrefsStore.getIntPref(prefsName(), userKey("push_setting"), 2);
    }


    public static void setWhetherPush(int whetherPush) {

        PrefsStore.putIntPref(prefsName(), userKey("whether_push"), whetherPush);
    }

    public static int getWhetherPush() {
        return PrefsStore.getIntPref(prefsName(), userKey("whether_push"), 1);
    }

    public static void setShowDriverNotification(boolean showNotification) {
        PrefsStore.putBooleanPref(prefsName(), userKey("show_driver_notification"), showNotification);
    }

    public static void setNewMorningOrderFlag(boolean b) {
        PrefsStore.putBooleanPref(prefsName(), userKey("new_morning_order_flag"), b);
    }

    public static boolean isNewMorningOrderFlag() {
        return PrefsStore.getBooleanPref(prefsName(), userKey("new_morning_order_flag"), false);
    }

    public static void setNewAfternoonOrderFlag(boolean b) {
        PrefsStore.putBooleanPref(prefsName(), userKey("new_afternoon_order_flag"), b);
    }

    public static boolean isNewAfternoonOrderFlag() {
        return PrefsStore.getBooleanPref(prefsName(), userKey("new_afternoon_order_flag"), false);
    }

    public static void setHomeOrderCardDisabled(boolean disabled) {
        // This key is global, not per user, and stores the disabled state, so the reader negates
        // it; with nothing stored the card counts as enabled.
        PrefsStore.putBooleanPref(prefsName(), "HomeOrderCardApi", disabled);
    }

    public static boolean isHomeOrderCardEnabled() {
        return !PrefsStore.getBooleanPref(prefsName(), "HomeOrderCardApi", false);
    }

    public static int getPaymentMode() {
        // Payment mode and recharge mode both use -1 to mean never set.
        return PrefsStore.getIntPref(prefsName(), userKey("paymentMode"), -1);
    }

    public static void setPaymentMode(int paymentMode) {
        PrefsStore.putIntPref(prefsName(), userKey("paymentMode"), paymentMode);
    }

    public static void setNightSilentTime(String date) {
        PrefsStore.putStringPref(prefsName(), userKey("night_silent_time"), date);
    }

    public static String getNightSilentTime() {
        // Stored as "start-end" in HH:mm form; it defaults to midnight to five.
        return PrefsStore.getStringPref(prefsName(), userKey("night_silent_time"), "00:00-05:00");
    }

    /**
     * Swaps the two ends before storing, so "22:00-06:00" is saved as "06:00-22:00"; input without
     * "-" is ignored, and parts after the second are dropped.
     */
    public static void setNightSilentTimeReversed(String date) {
        if (!TextUtils.isEmpty(date)) {
            String[] ds = date.split("-");
            if (ds.length >= 2)
                setNightSilentTime(ds[1] + "-" + ds[0]);
        }
    }

    public static String getNightSilentTimeReversed() {
        String timerange = PrefsStore.getStringPref(prefsName(), userKey("night_silent_time"), "00:00-05:00");
        if (!TextUtils.isEmpty(timerange)) {
            String[] ds = timerange.split("-");
            if (ds.length >= 2)
                return ds[1] + "-" + ds[0];
        }
        // Used when the stored range has fewer than two parts; it equals the default range
        // reversed.
        return "05:00-00:00";
    }

    public static boolean isInNightSilentTime() {
        DateTime now = DateTime.now(TimeZone.getDefault());

        // The trailing space lets each bound be appended directly, giving today's date plus a
        // time, for example "2000-01-01 23:00".
        String todayStr = now.format("YYYY-MM-DD ");
        String silents = getNightSilentTime();
        boolean result = false;
        if (!TextUtils.isEmpty(silents) && silents.contains("-")) {
            String[] ds = silents.split("-");
            // The check needs exactly two parseable bounds that differ; anything else returns
            // false.
            if (ds.length == 2 && DateTime.isParseable(todayStr + ds[0]) && DateTime.isParseable(todayStr + ds[1]) && !ds[0].equals(ds[1])) {
                DateTime stime = new DateTime(todayStr + ds[0]);
                DateTime etime = new DateTime(todayStr + ds[1]);
                // An end before the start means the range crosses midnight. From hour 0 to 12 the
                // start moves back a day; later hours move the end forward a day. For
                // "23:00-06:00" at 02:00 the range becomes yesterday 23:00 to today 06:00, so
                // 02:00 is inside; at 20:00 it becomes today 23:00 to tomorrow 06:00, so 20:00 is
                // outside.
                if (etime.lt(stime)) {
                    // 时间段跨过零点
                    if (now.getHour() >= 0 && now.getHour() <= 12) {
                        stime = stime.minusDays(1);
                    } else {
                        etime = etime.plusDays(1);
                    }
                }
                // Both ends are inclusive.
                result = now.gteq(stime) && now.lteq(etime);
            }
        }

        return result;
    }


    public static void setNewMsgAlarm(boolean isAlarm) {
        PrefsStore.putBooleanPref(prefsName(), userKey("new_msg_alarm"), isAlarm);
    }

    public static Boolean getNewMsgAlarm() {
        // Defaults to true and returns a boxed Boolean.
        return PrefsStore.getBooleanPref(prefsName(), userKey("new_msg_alarm"), true);
    }

    public static void clearAll() {
        // Also removes the stored user id, so getUserId falls back to 0 and isLoggedIn becomes
        // false.
        PrefsStore.clearPrefs(prefsName());
    }

    public static void setRechargeMode(int rechargeMode) {
        PrefsStore.putIntPref(prefsName(), userKey("recharge_mode"), rechargeMode);
    }

    public static int getRechargeMode() {
        return PrefsStore.getIntPref(prefsName(), userKey("recharge_mode"), -1);
    }

    public static void setReduceOrder(String reduceOrder) {
        PrefsStore.putStringPref(prefsName(), userKey("reduce_order"), reduceOrder);
    }

    public static String getReduceOrder() {
        // The default is the string "0", not null.
        return PrefsStore.getStringPref(prefsName(), userKey("reduce_order"), "0");
    }

    public static void setModifyNick(boolean isModify) {
        PrefsStore.putBooleanPref(prefsName(), userKey("modify_nick"), isModify);
    }

    public static boolean isModifyNick() {
        // Defaults to true when nothing is stored for this user.
        return PrefsStore.getBooleanPref(prefsName(), userKey("modify_nick"), true);
    }


}
