/*
 * Keeps the places a user picked in t_geo. insert2 replaces any row at the same point with a fresh
 * one inside a transaction, so the newest pick always has the highest id. getHistoryLocations
 * reads the current user's type 1 places by that id, newest first, and deleteByTypeAndParent
 * clears a whole group.
 */
package torlatro.yongche.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.model.Location;

/**
 * 地点数据库操作 (t_geo): the places a user chose, kept by type and parent (the user id).
 */
public class GeoDao extends BaseDao {

	private static final String TABLE = "t_geo";

	protected static void createTable(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS t_geo (\n"
				+ "  id INTEGER PRIMARY KEY AUTOINCREMENT ,\n"
				+ "  type INTEGER NULL ,\n"
				+ "  parent_id INTEGER NULL ,\n"
				+ "  remote_id INTEGER NULL ,\n"
				+ "  lat DOUBLE NULL ,\n"
				+ "  lng DOUBLE NULL ,\n"
				+ "  address TEXT NULL ,\n"
				+ "  district TEXT NULL ,\n"
				+ "  city TEXT NULL ,\n"
				+ "  province TEXT NULL ,\n"
				+ "  poi TEXT NULL )");
	}

	protected static void upgradeTable(SQLiteDatabase db, int oldVersion,
			int newVersion) {
		createTable(db);
	}

	/**
	 * Saves the place as the newest of its type and parent; an earlier entry at the same point is
	 * replaced.
	 */
	public static long insert2(Context context, Location location) {
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
		beginTransaction(db);
		try {
			// The same point means equal type, parent, lat and lng. Deleting first keeps one row
			// per point, and the new insert gets a higher id, so it moves to the top.
			db.delete(TABLE, "type = ? and parent_id = ? and lat = ? and lng = ?", new String[] {
					"" + location.getType(), "" + location.getParentId(),
					"" + location.getLat(), "" + location.getLng() });
			ContentValues values = new ContentValues();
			values.put("type", location.getType());
			values.put("parent_id", location.getParentId());
			values.put("remote_id", location.getRemoteId());
			values.put("lat", location.getLat());
			values.put("lng", location.getLng());
			values.put("address", location.getAddress());
			values.put("district", location.getDistrict());
			values.put("city", location.getCity());
			values.put("province", location.getProvince());
			values.put("poi", location.getPoi());
			// insert gives -1 on failure, and that -1 is returned to the caller.
			long id = db.insert(TABLE, null, values);
			// The delete and the insert commit together. If an exception is thrown before this
			// line, endTransaction rolls back the delete as well.
			db.setTransactionSuccessful();
			return id;
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * The places chosen by the current user (type 1), newest first.
	 */
	public static List<Location> getHistoryLocations(Context context) {
		SQLiteDatabase db = DatabaseHelper.obtainReadableDatabase(context);
		List<Location> locations = new ArrayList<Location>();
		// Type 1 is fixed here, and parent_id is the logged-in user, so a different user sees a
		// different history.
		Cursor cursor = db.query(TABLE, null, "type = ? and parent_id = ?", new String[] { "1",
				"" + UserPreferences.getUserId() }, null, null, "id desc");
		// An empty result gives an empty list, never null.
		while (cursor.moveToNext()) {
			Location location = new Location();
			// NULL columns are read as 0, 0.0 or "".
			location.setId(getInt(cursor, "id", 0));
			location.setType(getInt(cursor, "type", 0));
			location.setParentId(getInt(cursor, "parent_id", 0));
			location.setRemoteId(getInt(cursor, "remote_id", 0));
			location.setLat(getDouble(cursor, "lat", 0.0));
			location.setLng(getDouble(cursor, "lng", 0.0));
			location.setAddress(getString(cursor, "address", ""));
			location.setDistrict(getString(cursor, "district", ""));
			location.setCity(getString(cursor, "city", ""));
			location.setProvince(getString(cursor, "province", ""));
			location.setPoi(getString(cursor, "poi", ""));
			locations.add(location);
		}
		cursor.close();
		return locations;
	}

	public static int deleteByTypeAndParent(Context context, int type, int parentId) {
		// Returns how many rows were deleted; 0 when none matched.
		return DatabaseHelper.obtainWritableDatabase(context).delete(TABLE,
				"type = ? and parent_id = ?", new String[] { "" + type, "" + parentId });
	}
}
