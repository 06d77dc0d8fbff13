/*
 * Caches ad records from the server in the SQLite table t_ad and their images under the cache
 * directory, and picks which ad to show. saveAd inserts or updates by remote id. getActiveAd reads
 * every row, purges those expired or for another city, requests image downloads through
 * WorkService_ and returns the first ready ad. recordDisplay then counts down that ad's remaining
 * shows. Image files are found only through getImageFile, so download, deletion and clearing agree
 * on paths, and the methods marked synchronized share the class lock so they do not interleave
 * with one another.
 */
package torlatro.yongche.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.model.Activity2;
import torlatro.yongche.service.WorkService_;
import torlatro.yongche.util.FileUtil;

/**
 * 广告缓存
 */
public class AdCache extends BaseDao {

	/**
	 * Returns the local _id of the first row whose remote id matches, or -1 when none does; saveAd
	 * treats any value not above 0 as "no row" and inserts.
	 */
	public static synchronized int getIdByRemoteId(Context ctx, String remoteId) {
		int kind = -1;
		SQLiteDatabase db = DatabaseHelper.obtainReadableDatabase(ctx);
		Cursor c = db.query("t_ad", new String[] { "_id" }, whereEquals("t_ad_remote_id",
				remoteId), null, null, null, null);
		if (c.moveToFirst()) {
			kind = c.getInt(0);
		}
		c.close();

		return kind;
	}

	/**
	 * 获取当前有效的广告
	 */
	public static synchronized Activity2 getActiveAd(Context ctx) {
		// Writable because expired rows are deleted and remaining counts rewritten during the
		// scan.
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(ctx);
		Cursor c = db.query("t_ad", null, null, null, null, null, null);
		if (c != null) {
			if (c.moveToFirst() && c.getCount() != 0) {
				// All rows are read into memory and the cursor closed before any delete or update
				// runs against the same table.
				List<Activity2> ads = new ArrayList<Activity2>(c.getCount());
				do {
					ads.add(readAd(c));
				} while (c.moveToNext());
				c.close();
				long now = System.currentTimeMillis();
				int cityId = AppConfig2.getCityId();
				Iterator<Activity2> iter = ads.iterator();
				while (iter.hasNext()) {
					Activity2 ad = iter.next();
					// Expiry compares with strict less-than: an ad expiring at 1000 is kept when
					// now is 1000 and dropped at 1001.
					if (ad.getCityId() != cityId || ad.getExpireTime() < now) {
						// 当前广告已过期
						iter.remove();
						deleteAd(ctx, ad.getKind());
						deleteImage(ctx, ad);
						continue;
					}
					// Role 0 matches every user; ads for another role stay in the table but are
					// skipped.
					if (ad.getRole() == 0
							|| ad.getRole() == AppConfig2.getRole()) {
						// When isAvailableToday holds, the remaining count is restored to the
						// daily count both in memory and in the row, so the check below sees the
						// full quota.
						if (ad.isAvailableToday()) {
							// 删掉所有入库前已认为显示过的次数
							ad.setShownCount(ad.getDisplayCount());
							updateLeftDisplayCount(ctx, ad);
						}
						// clickCount carries t_ad_img_loaded (see readAd), so 0 means the image is
						// not marked downloaded; a download is started and the ad is passed over
						// until markImageLoaded has run and a later call picks it up.
						if (ad.getClickCount() == 0) {
							// 广告图未加载
							WorkService_.builder(ctx).downloadAdImage(ad).start();
							continue;
						}

						// Example: with now 1000, start 900 and 2 shows left the ad is returned at
						// once; later ads are not examined, so their expiry is handled on a later
						// call.
						if (ad.getStartTime() <= now && ad.getShownCount() > 0) {
							// 在发布时间和过期时间之间并且显示次数大于0
							// 找到合适的广告了
							return ad;
						}
					}
				}
			} else {
				c.close();
			}
		}
		// Null when the table is empty or no ad passed every test.
		return null;
	}

	/**
	 * Maps one cursor row to an Activity2: kind holds the local _id, id the remote id, shownCount
	 * the remaining display count and clickCount the image-loaded flag, which the other methods
	 * depend on.
	 */
	private static synchronized Activity2 readAd(Cursor c) {
		Activity2 ad = new Activity2();
		ad.setKind(readColumn(c, "_id", 0));
		ad.setId(readColumn(c, "t_ad_remote_id", ""));
		ad.setDisplay(readColumn(c, "t_ad_display", 0));
		ad.setDisplayCount(readColumn(c, "t_ad_display_count", 0));
		ad.setStartTime(readColumn(c, "t_ad_start_timestamp", 0l));
		ad.setExpireTime(readColumn(c, "t_ad_expire_timestamp", 0l));
		ad.setImgUrl(readColumn(c, "t_ad_img_url", null));
		ad.setJumpTo(readColumn(c, "t_ad_jump_to", null));
		ad.setJumpType(readColumn(c, "t_ad_jump_type", 0));
		ad.setModifyTime(readColumn(c, "t_ad_modify_timestamp", 0l));
		ad.setCityId(readColumn(c, "t_ad_city_id", 0));
		ad.setShownCount(readColumn(c, "t_ad_left_display_count", 0));
		ad.setClickCount(readColumn(c, "t_ad_img_loaded", 0));
		ad.setLastShownTime(readColumn(c, "t_ad_last_show_timestamp", 0l));
		ad.setRole(readColumn(c, "t_ad_role", 0));

		return ad;
	}

	/**
	 * Removes only the row; the image file is deleted separately through deleteImage.
	 */
	public static synchronized void deleteAd(Context ctx, int kind) {
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(ctx);
		db.delete("t_ad", whereEquals("_id", kind), null);
	}

	/**
	 * 存广告缓存值
	 */
	public static synchronized void saveAd(Context ctx, Activity2 ad) {
		// The remaining count starts equal to the daily count, and the image flag and last-show
		// time are reset to 0 on every save, so an updated ad counts as not yet downloaded.
		ContentValues values = new ContentValues();
		values.put("t_ad_remote_id", ad.getId());
		values.put("t_ad_display", ad.getDisplay());
		values.put("t_ad_display_count", ad.getDisplayCount());
		values.put("t_ad_left_display_count", ad.getDisplayCount());
		values.put("t_ad_start_timestamp", ad.getStartTime());
		values.put("t_ad_expire_timestamp", ad.getExpireTime());
		values.put("t_ad_img_url", ad.getImgUrl());
		values.put("t_ad_jump_to", ad.getJumpTo());
		values.put("t_ad_jump_type", ad.getJumpType());
		values.put("t_ad_modify_timestamp", ad.getModifyTime());
		values.put("t_ad_city_id", ad.getCityId());
		values.put("t_ad_img_loaded", 0);
		values.put("t_ad_last_show_timestamp", 0);
		values.put("t_ad_role", ad.getRole());

		// The remote id is the key: -1 from the lookup means no local row exists yet.
		int kind = getIdByRemoteId(ctx, ad.getId());
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(ctx);
		long now = System.currentTimeMillis();
		int cityId = AppConfig2.getCityId();

		// Ads for another city or past expiry are never stored; an existing copy and its image are
		// removed, and a new one is simply dropped.
		if (ad.getCityId() != cityId || ad.getExpireTime() < now) {
			// 过期的广告不保存
			if (kind > 0) {
				db.delete("t_ad", whereEquals("_id", kind), null);
				deleteImage(ctx, ad);
			}
		} else {
			if (kind > 0) {
				db.update("t_ad", values, whereEquals("_id", kind), null);
			} else {
				db.insert("t_ad", null, values);
			}
		}
	}

	/**
	 * Builds the full current schema, including t_ad_role and t_ad_last_show_timestamp; also used
	 * by upgradeTable for versions below 2.
	 */
	protected static void createTable(SQLiteDatabase db) {
		StringBuilder big = new StringBuilder();
		big.append("CREATE TABLE t_ad (\n");
		big.append("  _id INTEGER PRIMARY KEY AUTOINCREMENT ,\n"); // 序号，自身id
		big.append("  t_ad_remote_id TEXT NOT NULL ,\n"); // 广告服务器id
		big.append("  t_ad_display INTEGER NOT NULL DEFAULT 0 ,\n"); // 是否显示
		big.append("  t_ad_display_count INTEGER NOT NULL DEFAULT 0 ,\n"); // 每天要显示的次数
		big.append("  t_ad_left_display_count INTEGER NOT NULL DEFAULT 0 ,\n"); // 当天还要显示的次数
		big.append("  t_ad_start_timestamp INTEGER NOT NULL ,\n"); // 起始时间（含本身）
		big.append("  t_ad_expire_timestamp INTEGER NOT NULL ,\n"); // 过期时间（不含本身）
		big.append("  t_ad_img_url TEXT NOT NULL ,\n"); // 图片链接
		big.append("  t_ad_jump_to TEXT NULL ,\n"); // 跳转链接
		big.append("  t_ad_jump_type INTEGER NOT NULL DEFAULT 0 ,\n"); // 跳转类型
		big.append("  t_ad_modify_timestamp INTEGER NOT NULL ,\n"); // 修改时间
		big.append("  t_ad_city_id INTEGER NOT NULL ,\n"); // 城市ID
		big.append("  t_ad_img_loaded INTEGER NOT NULL DEFAULT 0 ,\n"); // 图片是否下载
		big.append("  t_ad_role INTEGER NOT NULL DEFAULT 0 ,\n"); // 该广告面向哪种用户
																	// 0:所有
																	// 1:车主
																	// 2:乘客
		big.append("  t_ad_last_show_timestamp INTEGER NULL )"); // 最后一次展示的时间
		String sql = big.toString();
		db.execSQL(sql);
	}

	public static void upgradeTable(SQLiteDatabase db, int oldVersion,
			int newVersion) {
		// Versions below 2 had no t_ad, so it is created whole; versions 2 and 3 only lack
		// t_ad_role, added as a plain INTEGER with no default.
		if (oldVersion < 2) {
			createTable(db);
		} else {
			StringBuilder sb;
			if (oldVersion < 4) {
				sb = new StringBuilder();
				sb.append("ALTER TABLE t_ad ADD COLUMN t_ad_role INTEGER;");
				db.execSQL(sb.toString());
			}
		}
	}

	/**
	 * 标准化广告图地址
	 * 
	 * @return 标准化之后的广告图地址
	 */
	public static File getImageFile(Context context, String url) {
		// The file name is the URL-safe, unwrapped Base64 of the URL bytes under cacheDir/ads (no
		// '/' or line break in it), so the same URL always
		// maps to the same file. Download, deletion and clearing all rely on this.
		String base64 = Base64.encodeToString(url.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
		File imageFile = new File(context.getCacheDir(), "ads" + File.separator
				+ base64);
		return imageFile;
	}

	/**
	 * 清理缓存中的广告
	 */
	public static void clearAds(Context context) {
		// Files go first because their paths are derived from the URLs stored in the rows deleted
		// afterwards.
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
		Cursor cursor = db.query("t_ad", new String[] { "t_ad_img_url" },
				null, null, null, null, null);
		if (cursor.moveToFirst()) {
			do {
				File imageFile = getImageFile(context, cursor.getString(0));
				imageFile.delete();
			} while (cursor.moveToNext());
		}
		cursor.close();

		db.delete("t_ad", null, null);
	}

	/**
	 * 标记新的广告图片已加载
	 */
	public static synchronized void markImageLoaded(Context context, int kind) {
		// Sets the flag that readAd exposes as clickCount, which getActiveAd requires before
		// offering the ad.
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
		ContentValues values = new ContentValues();
		values.put("t_ad_img_loaded", 1);
		db.update("t_ad", values, whereEquals("_id", kind), null);
	}

	/**
	 * 记录展示
	 */
	public static synchronized void recordDisplay(Context context, Activity2 ad) {
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
		// Writes one less than the in-memory remaining count, e.g. 3 becomes 2; the Activity2
		// object is not changed, so two calls with the same object both write 2.
		int leftDisplayCount = ad.getShownCount() - 1;
		ContentValues values = new ContentValues();
		values.put("t_ad_left_display_count", leftDisplayCount);
		values.put("t_ad_last_show_timestamp", System.currentTimeMillis());
		db.update("t_ad", values, whereEquals("_id", ad.getKind()), null);
	}

	/**
	 * 将当前剩余展示次数重置为展示次数
	 */
	public static synchronized void updateLeftDisplayCount(Context context,
			Activity2 ad) {
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
		ContentValues values = new ContentValues();
		// Restores the remaining count to the daily count; getActiveAd calls this when
		// isAvailableToday holds.
		values.put("t_ad_left_display_count", ad.getDisplayCount());
		db.update("t_ad", values, whereEquals("_id", ad.getKind()), null);
	}

	/**
	 * Fetches synchronously on the caller's thread and writes the image to its getImageFile path.
	 */
	public static void downloadImage(Context context, Activity2 ad) {
		File adFile = getImageFile(context, ad.getImgUrl());
		File parentFile = adFile.getParentFile();
		if (!parentFile.exists()) {
			parentFile.mkdirs();
		}
		// The old file is removed before the validity check, so an ad no longer valid ends with no
		// image on disk.
		if (adFile.exists()) {
			adFile.delete();
		}

		long nowTime = System.currentTimeMillis();
		int nowCityId = AppConfig2.getCityId();
		// 判断广告有效性
		if (ad.getCityId() != nowCityId || ad.getExpireTime() < nowTime) {
			// Returns without marking the image loaded, so the row keeps flag 0.
			return;
		}

		URL imageUrl;
		try {
			imageUrl = new URL(ad.getImgUrl());
			FileUtil.copyStream(imageUrl.openStream(), adFile);
			// Marked loaded only after the copy returns; on IOException the flag stays 0 and
			// getActiveAd will request the download again.
			AdCache.markImageLoaded(context, ad.getKind());
		} catch (IOException e) {
			Log.e("CarpoolApp", e.getMessage(), e);
		}
	}
	
	/**
	 * Uses the same derived path as downloadImage; File.delete just returns false when no file
	 * exists.
	 */
	private static void deleteImage(Context context, Activity2 ad){
		File adFile = getImageFile(context, ad.getImgUrl());
		adFile.delete();
	}
}
