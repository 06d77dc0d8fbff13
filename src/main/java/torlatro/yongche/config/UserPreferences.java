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

public class UserPreferences {

    private static String prefsName() {
        return "config_user";
    }

    private static String orderKey(int orderId) {
        return userKey("orderId_" + orderId);
    }

    private static String userKey(String key) {
        return getUserId() + "_" + key;
    }

    public static void setUserId(int id) {
        PrefsStore.putInt(prefsName(), "id", id);
    }

    public static int getUserId() {
        return PrefsStore.getInt(prefsName(), "id", 0);
    }

    public static boolean isLoggedIn() {
        return getUserId() > 0;
    }

    public static void setToken(String token) {
        PrefsStore.putString(prefsName(), userKey("token"), token);
    }

    public static String getToken() {
        return PrefsStore.getString(prefsName(), userKey("token"), "carpool");

    }

    public static void setOrderState(int orderId, int state) {
        PrefsStore.putInt(prefsName(), orderKey(orderId), state);
    }

    public static int getOrderState(int orderId) {
        return PrefsStore.getInt(prefsName(), orderKey(orderId), 0);
    }

    public static void setCurrentRoute(int route) {
        PrefsStore.putInt(prefsName(), userKey("current_route"), route);
    }

    public static int getCurrentRoute() {
        return PrefsStore.getInt(prefsName(), userKey("current_route"), AppConfig2.getMaxRoute());
    }

    public static boolean hasCurrentRoute() {
        return getCurrentRoute() > 0;
    }

    public static void setValueForId(int id, String value) {
        PrefsStore.putString(prefsName(), userKey(String.valueOf(id)), value);
    }

    public static String getValueForId(int id) {
        return PrefsStore.getString(prefsName(), userKey(String.valueOf(id)), "");
    }

    public static void clearOrderState(int orderId) {
        PrefsStore.removePref(prefsName(), orderKey(orderId));
    }

    public static void setDriverInfoProgress(int progress) {
        PrefsStore.putInt(prefsName(), userKey("driver_info_progress"), progress);
    }

    public static int getDriverInfoProgress() {
        return PrefsStore.getInt(prefsName(), userKey("driver_info_progress"), -1);
    }

    public static User getDriverInfo() {
        if (!isLoggedIn()) return null;
        return UserTable.getUser(MyApplication.getInstance(), getUserId());
    }

    public static void setDefaultRoute(boolean showDefault) {
        PrefsStore.putBooleanPrefs(prefsName(), userKey("default_route"), showDefault);
    }

    public static boolean isDefaultRoute() {
        return PrefsStore.getBooleanPrefs(prefsName(), userKey("default_route"), false);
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
        String oldJson = PrefsStore.getString(prefsName(), "work_geo", null);
        if (!TextUtils.isEmpty(oldJson)) {
            setWorkGeoJson(oldJson);
            PrefsStore.removePref(prefsName(), "work_geo");
        }
        String jsonStr = PrefsStore.getString(prefsName(), userKey("work_geo"), null);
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

    public static Location getHomeGeo() {
        String oldJson = PrefsStore.getString(prefsName(), "home_geo", null);
        if (!TextUtils.isEmpty(oldJson)) {
            setHomeGeoJson(oldJson);
            PrefsStore.removePref(prefsName(), "home_geo");
        }
        String jsonStr = PrefsStore.getString(prefsName(), userKey("home_geo"), null);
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
        PrefsStore.putString(prefsName(), userKey("work_geo"), workGeoJson);
    }

    private static void setHomeGeoJson(String homeGeoJson) {
        PrefsStore.putString(prefsName(), userKey("home_geo"), homeGeoJson);
    }

    public static void setWithdrawSetting(WithdrawAccount withdrawSetting) {
        if (withdrawSetting != null && withdrawSetting.getId() > 0)
            PrefsStore.putString(prefsName(), userKey("with_draw_mode" + withdrawSetting.getType().getLabel()), withdrawSetting.toString());
    }

    public static WithdrawAccount getWithdrawSetting(AccountType type) {
        String valueJson = PrefsStore.getString(prefsName(), userKey("with_draw_mode" + type.getLabel()), null);
        if (null != valueJson) {
            JSONObject t = null;
            try {
                t = new JSONObject(valueJson);
                WithdrawAccount account = new WithdrawAccount();
                account.parseJson(t);
                if (account.getId() > 0||account.getType()==type)
                    return account;
            } catch (Exception e) {
            }
        }
        return null;
    }

    public static void setDefaultWithdrawMode(AccountType defaultAccountType) {
        if (null != defaultAccountType)
            PrefsStore.putString(prefsName(), userKey("default_withdraw_mode"), defaultAccountType.getLabel());
    }

    public static AccountType getDefaultWithdrawMode() {
        return WithdrawAccount.parseType(PrefsStore.getString(prefsName(), userKey("default_withdraw_mode"), ""));
    }

    public static void setPushSetting(int pushSetting) {
        PrefsStore.putInt(prefsName(), userKey("push_setting"), pushSetting);
    }

    public static int getPushSetting() {
        return PrefsStore.getInt(prefsName(), userKey("push_setting"), 2);
    }


    public static void setWhetherPush(int whetherPush) {

        PrefsStore.putInt(prefsName(), userKey("whether_push"), whetherPush);
    }

    public static int getWhetherPush() {
        return PrefsStore.getInt(prefsName(), userKey("whether_push"), 1);
    }

    public static void setShowDriverNotification(boolean showNotification) {
        PrefsStore.putBooleanPrefs(prefsName(), userKey("show_driver_notification"), showNotification);
    }

    public static void setNewMorningOrderFlag(boolean b) {
        PrefsStore.putBooleanPrefs(prefsName(), userKey("new_morning_order_flag"), b);
    }

    public static boolean isNewMorningOrderFlag() {
        return PrefsStore.getBooleanPrefs(prefsName(), userKey("new_morning_order_flag"), false);
    }

    public static void setNewAfternoonOrderFlag(boolean b) {
        PrefsStore.putBooleanPrefs(prefsName(), userKey("new_afternoon_order_flag"), b);
    }

    public static boolean isNewAfternoonOrderFlag() {
        return PrefsStore.getBooleanPrefs(prefsName(), userKey("new_afternoon_order_flag"), false);
    }

    public static void setHomeOrderCardDisabled(boolean disabled) {
        PrefsStore.putBooleanPrefs(prefsName(), "HomeOrderCardApi", disabled);
    }

    public static boolean isHomeOrderCardEnabled() {
        return !PrefsStore.getBooleanPrefs(prefsName(), "HomeOrderCardApi", false);
    }

    public static int getPaymentMode() {
        return PrefsStore.getInt(prefsName(), userKey("paymentMode"), -1);
    }

    public static void setPaymentMode(int paymentMode) {
        PrefsStore.putInt(prefsName(), userKey("paymentMode"), paymentMode);
    }

    public static void setNightSilentTime(String date) {
        PrefsStore.putString(prefsName(), userKey("night_silent_time"), date);
    }

    public static String getNightSilentTime() {
        return PrefsStore.getString(prefsName(), userKey("night_silent_time"), "00:00-05:00");
    }

    public static void setNightSilentTimeReversed(String date) {
        if (!TextUtils.isEmpty(date)) {
            String[] ds = date.split("-");
            if (ds.length >= 2)
                setNightSilentTime(ds[1] + "-" + ds[0]);
        }
    }

    public static String getNightSilentTimeReversed() {
        String timerange = PrefsStore.getString(prefsName(), userKey("night_silent_time"), "00:00-05:00");
        if (!TextUtils.isEmpty(timerange)) {
            String[] ds = timerange.split("-");
            if (ds.length >= 2)
                return ds[1] + "-" + ds[0];
        }
        return "05:00-00:00";
    }

    public static boolean isInNightSilentTime() {
        j.a.a_2 now = j.a.a_2.b(TimeZone.getDefault());

        String todayStr = now.b("YYYY-MM-DD ");
        String silents = getNightSilentTime();
        boolean result = false;
        if (!TextUtils.isEmpty(silents) && silents.contains("-")) {
            String[] ds = silents.split("-");
            if (ds.length == 2 && j.a.a_2.a(todayStr + ds[0]) && j.a.a_2.a(todayStr + ds[1]) && !ds[0].equals(ds[1])) {
                j.a.a_2 stime = new j.a.a_2(todayStr + ds[0]);
                j.a.a_2 etime = new j.a.a_2(todayStr + ds[1]);
                if (etime.b(stime)) {
                    // 时间段跨过零点
                    if (now.d() >= 0 && now.d() <= 12) {
                        stime = stime.b(1);
                    } else {
                        etime = etime.a(1);
                    }
                }
                result = now.e(stime) && now.c(etime);
            }
        }

        return result;
    }


    public static void setNewMsgAlarm(boolean isAlarm) {
        PrefsStore.putBooleanPrefs(prefsName(), userKey("new_msg_alarm"), isAlarm);
    }

    public static Boolean getNewMsgAlarm() {
        return PrefsStore.getBooleanPrefs(prefsName(), userKey("new_msg_alarm"), true);
    }

    public static void clearAll() {
        PrefsStore.clearPrefs(prefsName());
    }

    public static void setRechargeMode(int rechargeMode) {
        PrefsStore.putInt(prefsName(), userKey("recharge_mode"), rechargeMode);
    }

    public static int getRechargeMode() {
        return PrefsStore.getInt(prefsName(), userKey("recharge_mode"), -1);
    }

    public static void setReduceOrder(String reduceOrder) {
        PrefsStore.putString(prefsName(), userKey("reduce_order"), reduceOrder);
    }

    public static String getReduceOrder() {
        return PrefsStore.getString(prefsName(), userKey("reduce_order"), "0");
    }

    public static void setModifyNick(boolean isModify) {
        PrefsStore.putBooleanPrefs(prefsName(), userKey("modify_nick"), isModify);
    }

    public static boolean isModifyNick() {
        return PrefsStore.getBooleanPrefs(prefsName(), userKey("modify_nick"), true);
    }


}
