/*
 * Stores per-city settings that come from the server: home button config and card, word ads,
 * default start and end points, car types and a few flags. Every value goes into one
 * SharedPreferences file, "config_city", through PrefsStore. Each key is prefixed with the current
 * city, so switching city switches which set is read. Getters that hold JSON parse it on each call
 * and return null on a missing or malformed entry, swallowing the error. Start and end points fall
 * back to the home defaults and save the fallback.
 */
package torlatro.yongche.config;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.model.Location;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.session.ActiveTextBanner;
import torlatro.yongche.session.DriverState;

public class CityConfigStore {
    
    public static String getHomeBtnConfig() {
        // Returns null when nothing has been stored for the current city.
        return PrefsStore.getStringPref(cityPrefsName(), 
                prefixedKey("home_btn_config"), null);
    }
    
    public static void setHomeBtnConfig(String config) {
        PrefsStore.putStringPref(cityPrefsName(), 
                prefixedKey("home_btn_config"), config);
    }
    public static long getHomeBtnTimestamp() {
        return PrefsStore.getLongPref(cityPrefsName(), 
                prefixedKey("home_btn_timestamp"), 0);
    }
    
    public static void setHomeBtnTimestamp(long timestamp) {
        PrefsStore.putLongPref(cityPrefsName(), 
                prefixedKey("home_btn_timestamp"), timestamp);
    }
    
    /**
     * Parses the stored JSON into a new DriverState on every call. Returns null when the key is
     * absent or the text is not valid JSON. Only JSONException is caught, so anything else
     * parseJson throws reaches the caller.
     */
    public static DriverState getHomeCard() {
        String cardJson = PrefsStore.getStringPref(cityPrefsName(), 
                prefixedKey("home_card"), null);
        if (cardJson != null) {
            DriverState card = new DriverState();
            try {
                card.parseJson(new JSONObject(cardJson));
                return card;
                
            } catch (JSONException ignore) {
            }
        }
        return null;
    }
    
    public static void setHomeCard(String cardJson) {
        PrefsStore.putStringPref(cityPrefsName(), 
                prefixedKey("home_card"), cardJson);
    }

    public static boolean isReleaseRightNow() {
        // Defaults to true when the current city has never stored this flag.
        return PrefsStore.getBooleanPref(cityPrefsName(), 
                prefixedKey("ReleaseRightNow"), true);
    }
    public static void setReleaseRightNow(boolean releaseRightNow) {
        PrefsStore.putBooleanPref(cityPrefsName(), 
                prefixedKey("ReleaseRightNow"), releaseRightNow);
    }
    
    public static void setGps(String gps) {
        PrefsStore.putStringPref(cityPrefsName(), 
                prefixedKey("gps"), gps);
    }
    
    /**
     * True only when the stored GPS object has an integer 1 under name. For {"a":1}, "a" gives
     * true, while "b" reads as 0 and gives false. A missing or unparsable entry also gives false.
     */
    public static boolean isGpsFlagSet(String name) {
        String gps = PrefsStore.getStringPref(cityPrefsName(), 
                prefixedKey("gps"), null);
        if (gps != null) {
            try {
                JSONObject o = new JSONObject(gps);
                return o.optInt(name, 0) == 1;
            } catch (Exception ignore) {
            }
        }
        return false;
    }
    
    public static long getHomeWordAdTimestamp() {
        return PrefsStore.getLongPref(cityPrefsName(), 
                prefixedKey("home_wordAd_timestamp"), 0);
    }
    
    public static void setHomeWordAdTimestamp(long value) {
        PrefsStore.putLongPref(cityPrefsName(), 
                prefixedKey("home_wordAd_timestamp"), value);
    }
    
    public static long getDefaultHomeWordAdTimestamp() {
        return PrefsStore.getLongPref(cityPrefsName(), 
                prefixedKey("default_home_wordAd_timestamp"), 0);
    }
    
    public static void setDefaultHomeWordAdTimestamp(long value) {
        PrefsStore.putLongPref(cityPrefsName(), 
                prefixedKey("default_home_wordAd_timestamp"), value);
    }
    
    /**
     * Forces the banner's type to 1 after parsing. It returns the banner only while isActive()
     * holds, otherwise null, as it also does on absent or broken data.
     */
    public static ActiveTextBanner getHomeWordAd() {
        String s = PrefsStore.getStringPref(cityPrefsName(), 
                prefixedKey("home_word_ad"), null);
        if (s != null) {
            try {
                ActiveTextBanner banner = new ActiveTextBanner();
                banner.parseJson(new JSONObject(s));
                banner.setType(1);
                if (banner.isActive()) {
                    return banner;
                }
            } catch (Exception ignore) {
            }
            
        }
        return null;
    }
    
    public static void setHomeWordAd(String config) {
        PrefsStore.putStringPref(cityPrefsName(), 
                prefixedKey("home_word_ad"), config);
    }
    /**
     * Reads a JSON array of strings and wraps each one in an ActiveTextBanner. An empty array, or
     * a null from toStringArray, yields an empty list. A missing entry or a parse failure yields
     * null, so callers can tell "none stored" from "stored but empty".
     */
    public static List getDefaultHomeWordAds() {
        String s = PrefsStore.getStringPref(cityPrefsName(), 
                prefixedKey("default_home_word_ads"), null);
        if (s != null) {
            
            try {
                List defaultHomeWordAds = null;
                String[] array = BaseParser.toStringArray(new JSONArray(s));
                if (array == null || array.length == 0) {
                    defaultHomeWordAds =  new ArrayList();
                } else {
                    defaultHomeWordAds = new ArrayList (array.length);
                    for (String str : array) {
                        ActiveTextBanner banner = new ActiveTextBanner(str);
                        defaultHomeWordAds.add(banner);
                    }
                }
                return defaultHomeWordAds;
            } catch (Exception ignore) {
            }
            
        }
        return null;
    }
    
    public static void setDefaultHomeWordAds(String config) {
        PrefsStore.putStringPref(cityPrefsName(), 
                prefixedKey("default_home_word_ads"), config);
    }
    
    public static Location getHomeStartGeo() {
        return readGeo("home_start_geo");
    }
    
    /**
     * Builds keys such as "12_car_types" for city "12". The key uses the city current at call
     * time, so reads and writes after a city change touch a different entry.
     */
    private static String prefixedKey(String key) {
        return AppConfig2.getCity()  + "_" + key;
    }
    
    public static void setCarTypes(String carTypes) {
        PrefsStore.putStringPref(cityPrefsName(), 
                prefixedKey("car_types"), carTypes);
    }
    public static String getCarTypes() {
        // Defaults to "1,2,3" when the city has no stored list.
        return PrefsStore.getStringPref(cityPrefsName(), 
                prefixedKey("car_types"), "1,2,3");
    }
    public static Location getHomeEndGeo() {
        return readGeo("home_end_geo");
    }

    /**
     * When no start point is saved, falls back to the home default and writes it back as the start
     * point. If that default is also null, saveGeo stores null, which clears the key.
     */
    public static Location getStartGeo() {
        Location startGeo = readGeo("start_geo");
        if (startGeo == null) {
            // 没有保存的起点时,使用首页默认起点
            startGeo = getHomeStartGeo();
            saveGeo(startGeo, "start_geo");
        }
        return startGeo;
    }
    
    public static void setShowNearEntrance(int value) {
        // Stored as a boolean: only 1 becomes true, and any other value becomes false.
        PrefsStore.putBooleanPref(cityPrefsName(),
                prefixedKey("show_near_entrance"), value == 1);
    }
    
    
    public static void setStartGeo(Location startGeo) {
        saveGeo(startGeo, "start_geo");
    }
    
    /**
     * A null geo is passed as a null string, and SharedPreferences treats putString with null as
     * removing the key.
     */
    private static void saveGeo(Location geo, String key) {
        PrefsStore.putStringPref(cityPrefsName(),
                prefixedKey(key), geo == null ? null : geo.toJsonString());
    }
    
    /**
     * Same fallback as getStartGeo, using the home end point and the "end_geo" key.
     */
    public static Location getEndGeo() {
        Location endGeo = readGeo("end_geo");
        if (endGeo == null) {
            // 没有保存的终点时,使用首页默认终点
            endGeo = getHomeEndGeo();
            saveGeo(endGeo,"end_geo");
        }
        return endGeo;
    }
    
    public static void setEndGeo(Location endGeo) {
        saveGeo(endGeo, "end_geo");
    }
    
    public static int getCarPicsRequired() {
        // Defaults to 1 when the city has not stored a value.
        return PrefsStore.getIntPref(cityPrefsName(), prefixedKey("car_pics_required"), 1);
    }
    
    public static void setCarPicsRequired(int carPicsRequired) {
        PrefsStore.putIntPref(cityPrefsName(), 
                prefixedKey("car_pics_required"), carPicsRequired);
    }
    
    public static int getMinMinuteRestriction() {
        // Defaults to 10 when the city has not stored a value.
        return PrefsStore.getIntPref(cityPrefsName(), 
                prefixedKey("Min_Minute_Restriction"), 10);
    }
    
    public static void setMinMinuteRestriction(int minMinuteRes) {
        PrefsStore.putIntPref(cityPrefsName(), 
                prefixedKey("Min_Minute_Restriction"), minMinuteRes);
    }
    
    
    /**
     * A parsed Location counts only if its remote id is non-zero. A zero id, a missing key or any
     * parse exception all return null.
     */
    private static Location readGeo(String key) {
        String sGeo = PrefsStore.getStringPref(cityPrefsName(), 
                prefixedKey(key), null);
        if (sGeo != null) {
            try {
                JSONObject o = new JSONObject(sGeo);
                Location geo  = new Location();
                geo.fromJson(o);
                if (geo.getRemoteId() != 0) {
                    return geo;
                }
            } catch (Exception ignore) {
            }
        }
        return null;
    }
    
    private static String cityPrefsName() {
        return  "config_city";
    }
    
    /**
     * Because every city shares the "config_city" file, this wipes the stored settings of every
     * city, not just the current one.
     */
    public static void clearAll() {
        PrefsStore.clearPrefs(cityPrefsName());
    }

}
