/*
 * Stores Schedule routes in t_route, with one row per route_id. saveRoute inserts or replaces,
 * updateRoute rewrites the row whose route_id equals schedule.getId(), and deleteRoute removes by
 * route_id. Each ensures the table, writes, marks the transaction successful and then ends it, in
 * that order. All column values come from RouteValuesMapper, so save and update write the same
 * column set.
 */
package torlatro.yongche.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import torlatro.yongche.model.Schedule;

public class RouteTable extends BaseDao{
	
	
	/**
	 * 线路table
	 */
	public static final String TABLE_ROUTE = "t_route";
	
	public static void deleteRoute(Context context,int routeId){
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
		ensureTable(db);
		// delete returns the number of rows removed, so the log shows a count rather than a row
		// id; with UNIQUE (route_id) that count is 0 or 1.
		long id = db.delete(TABLE_ROUTE, "route_id = ?", new String[]{"" + routeId});
		log("线路ID-->" + id);
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public static void saveRoute(Context context,Schedule schedule){
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
		ensureTable(db);
		// CONFLICT_REPLACE together with the table's UNIQUE (route_id) ON CONFLICT REPLACE means
		// that saving a schedule whose id is already stored deletes the old row and inserts a new
		// one, which gets a fresh autoincrement id.
		long id = db.insertWithOnConflict(TABLE_ROUTE, null,
				new RouteValuesMapper().toValues(schedule), SQLiteDatabase.CONFLICT_REPLACE);
		log("线路ID-->" + id);
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	protected static void createTable(SQLiteDatabase db) {
		String sql = "CREATE TABLE " + TABLE_ROUTE + " (\n"
				+ "  id INTEGER PRIMARY KEY AUTOINCREMENT ,\n"
				+ "  user_id INTEGER NOT NULL ,\n"
				+ "  route_id INTEGER NULL ,\n"
				+ "  type INTEGER NULL DEFAULT 0 ,\n"
				+ "  start_address VARCHAR(45) NULL ,\n"
				+ "  start_city VARCHAR(45) NULL ,\n"
				+ "  start_district VARCHAR(45) NULL ,\n"
				+ "  start_province VARCHAR(45) NULL ,\n"
				+ "  start_poi VARCHAR(45) NULL ,\n"
				+ "  end_address VARCHAR(45) NULL ,\n"
				+ "  end_city VARCHAR(45) NULL ,\n"
				+ "  end_province VARCHAR(45) NULL ,\n"
				+ "  end_district VARCHAR(45) NULL ,\n"
				+ "  end_poi VARCHAR(45) NULL ,\n"
				+ "  end_lat DOUBLE NULL ,\n"
				+ "  end_lng DOUBLE NULL ,\n"
				+ "  start_lat DOUBLE NULL ,\n"
				+ "  start_lng DOUBLE NULL ,\n"
				+ "  start_time LONG NULL ,"
				+ "UNIQUE (route_id) ON CONFLICT REPLACE)";
		db.execSQL(sql);
	}

	protected static void upgradeTable(SQLiteDatabase db, int oldVersion,
			int newVersion) {
		String sql;
		// Only a database older than version 1 has the table dropped and rebuilt, and any route
		// rows are discarded in that case.
		if (oldVersion < 1) {
			sql = "DROP TABLE IF EXISTS " + TABLE_ROUTE;
			db.execSQL(sql);
			
			createTable(db);
		}
	}
	
	public static void updateRoute(Context context,Schedule schedule){
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
		ensureTable(db);
		// Unlike saveRoute, this never inserts: if no row has the route_id, nothing changes and
		// update returns 0.
		long id = db.update(
				TABLE_ROUTE,
				new RouteValuesMapper().toValues(schedule),
				"route_id = ?", new String[] { "" + schedule.getId() });
		log("线路ID-->" + id);
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
}
