/*
 * Gives the config classes one place to read and write typed SharedPreferences values. Each call
 * fetches the named preferences file from the application instance in private mode. Writes go
 * through commit(), so they reach storage synchronously on the calling thread, and the returned
 * success flag is dropped. Getters return the given default when a key is absent. Apart from
 * clearPrefs, the methods are package-private.
 */
package torlatro.yongche.config;

import android.content.Context;

import torlatro.yongche.MyApplication;
import torlatro.yongche.util.DeviceIds;

/**
 * 用于存取SharedPreferences
 */
public class PrefsStore {
	
	/**
	 * commit() blocks until the value is written and reports success as a boolean, which these put
	 * methods ignore.
	 */
	static void putBooleanPref(String prefsName,String key,boolean value){
		MyApplication.getInstance().getSharedPreferences(prefsName,
                Context.MODE_PRIVATE)
                .edit().putBoolean(key, value).commit();
	}
	static void putStringPref(String prefsName,String key,String value){
		MyApplication.getInstance().getSharedPreferences(prefsName,
                Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
	}
	static void putLongPref(String prefsName,String key,long value){
		MyApplication.getInstance().getSharedPreferences(prefsName,
                Context.MODE_PRIVATE)
                .edit().putLong(key, value).commit();
	}
	static void putIntPref(String prefsName,String key,int value){
		MyApplication.getInstance().getSharedPreferences(prefsName,
                Context.MODE_PRIVATE)
                .edit().putInt(key, value).commit();
	}
	static void putFloatPref(String prefsName,String key,float value){
		MyApplication.getInstance().getSharedPreferences(prefsName,
                Context.MODE_PRIVATE)
                .edit().putFloat(key, value).commit();
	}
	/**
	 * Returns defaultValue when the key is missing. SharedPreferences throws ClassCastException if
	 * the key holds a value of another type.
	 */
	static boolean getBooleanPref(String prefsName,String key,boolean defaultValue){
		return MyApplication.getInstance().getSharedPreferences(prefsName,
	            Context.MODE_PRIVATE).getBoolean(key, defaultValue);
	}
	static String getStringPref(String prefsName,String key,String defaultValue){
		return MyApplication.getInstance().getSharedPreferences(prefsName,
	            Context.MODE_PRIVATE).getString(key, defaultValue);
	}
	static long getLongPref(String prefsName,String key,long defaultValue){
		return MyApplication.getInstance().getSharedPreferences(prefsName,
	            Context.MODE_PRIVATE).getLong(key, defaultValue);
	}
	static int getIntPref(String prefsName,String key,int defaultValue){
		return MyApplication.getInstance().getSharedPreferences(prefsName,
	            Context.MODE_PRIVATE).getInt(key, defaultValue);
	}
	static float getFloatPref(String prefsName,String key,float defaultValue){
		return MyApplication.getInstance().getSharedPreferences(prefsName,
	            Context.MODE_PRIVATE).getFloat(key, defaultValue);
	}
	/**
	 * Prefixes a key with the device id and an underscore, so "token" becomes "<device id>_token".
	 * Values stored under such keys are tied to the device that wrote them.
	 */
	static String prefsKey(String originalKey) {
		String key = DeviceIds.getDeviceId(MyApplication.getInstance()) + "_" + originalKey;
		return key;
	}
	
	static void removePref(String prefsName,String key) {
		MyApplication.getInstance().getSharedPreferences(prefsName,
                Context.MODE_PRIVATE)
                .edit().remove(key).commit();
	}
	
	/**
	 * Removes every key in the named file, not only those written by one caller.
	 */
	public static void clearPrefs(String prefsName) {
		MyApplication.getInstance().getSharedPreferences(prefsName,
                Context.MODE_PRIVATE).edit().clear().commit();
	}
}
