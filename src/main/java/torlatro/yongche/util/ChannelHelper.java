/*
 * Resolves the app's distribution channel name and id, and caches each in a static field after the
 * first non-empty result. The first lookup scans the installed package file for a META-INF entry
 * whose name carries Base64 JSON with an id and a name, and keeps that pair in channelExtras. It
 * also saves the value found in the default shared preferences under a key prefixed with the
 * version code. When no entry supplies a value, each getter falls back to a manifest meta-data key
 * read through FileUtils.
 */
package torlatro.yongche.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelHelper {

	private static String channelName;
	private static String channelId;

	private static Map channelExtras;

	/**
	 * Once channelName is non-empty it is returned with no further work. An empty result is not
	 * cached, so later calls repeat the whole lookup.
	 */
	public static String getChannelName(Context applicationContext) {
		if (!TextUtils.isEmpty(channelName)) {
			return channelName;
		} else {
			// A failed read leaves channelExtras null, so the package file is scanned again on the
			// next call that reaches this point.
			if (channelExtras == null) {
				channelExtras = readChannelExtras(applicationContext,
						"ychechannel");
			}

			if (channelExtras != null) {

				channelName = (String) channelExtras.get("extra_channel_name");
				saveChannelExtra(applicationContext, "extra_channel_name",
						channelName);

			}
			if (TextUtils.isEmpty(channelName)) {
				channelName = FileUtils.getMetaData(applicationContext,
						"UMENG_CHANNEL");
			}

			return channelName;
		}
	}

	/**
	 * Only the first entry that starts with META-INF/ plus channelStr is used, and everything
	 * after its first underscore is decoded, so META-INF/ychechannel_<text> decodes <text>. With
	 * no matching entry the name stays empty, the split yields a single part and null is returned.
	 * Null is also returned when the JSON lacks a non-empty id or a non-empty name.
	 */
	private static Map readChannelExtras(Context context, String channelStr) {
		String sourceDir = context.getApplicationInfo().sourceDir;
		// the channel is encoded as Base64 JSON in a META-INF entry name
		String startStr = "META-INF/" + channelStr;
		String channel = "";
		ZipFile zipfile = null;
		try {
			zipfile = new ZipFile(sourceDir);
			Enumeration<?> entries = zipfile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = ((ZipEntry) entries.nextElement());

				String entryName = entry.getName();
				if (entryName.startsWith(startStr)) {
					channel = entryName;
					break;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (zipfile != null) {
				try {
					zipfile.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		String[] split = channel.split("_");
		if (split.length >= 2) {
			String base64StrStart = channel.substring(split[0].length() + 1);
			byte[] decode = Base64.decode(base64StrStart, Base64.DEFAULT);
			String json = new String(decode);
			try {
				JSONObject jo = new JSONObject(json);
				String id = jo.optString("id");
				String name = jo.optString("name");
				if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(name)) {
					Map map = new HashMap();
					map.put("extra_channel_id", id);
					map.put("extra_channel_name", name);
					return map;
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return null;
	}

	/**
	 * Keys look like 42_extra_channel_name for version code 42, and commit writes synchronously
	 * before it returns.
	 */
	private static void saveChannelExtra(Context context, String key,
			String value) {
		SharedPreferences pre = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = pre.edit();
		editor.putString(buildPrefKey(context, key), value);
		editor.commit();
	}

	/**
	 * Mirrors getChannelName for the id and shares the same channelExtras, so whichever getter
	 * runs first reads the package file for both.
	 */
	public static String getChannelId(Context applicationContext) {
		if (!TextUtils.isEmpty(channelId)) {
			return channelId;
		} else {
			if (channelExtras == null) {
				channelExtras = readChannelExtras(applicationContext,
						"ychechannel");
			}

			if (channelExtras != null) {

				channelId = (String) channelExtras.get("extra_channel_id");
				saveChannelExtra(applicationContext, "extra_channel_id",
						channelId);

			}
			if (TextUtils.isEmpty(channelId)) {
				channelId = FileUtils.getMetaData(applicationContext,
						"CHANNEL_ID");
			}

			return channelId;
		}
	}

	private static String buildPrefKey(Context context, String key) {
		return getVersionCode(context) + "_" + key;
	}

	/**
	 * Returns -1 when the package is not found, which gives keys such as -1_extra_channel_id.
	 */
	private static int getVersionCode(Context context) {
		int version = -1;
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			version = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return version;
	}
}
