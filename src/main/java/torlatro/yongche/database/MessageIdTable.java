/*
 * Keeps a one-day record of seen message ids in t_system_msg so that a repeated id is turned away.
 * insertMsgIdIfAbsent stores the id with the current time, marks success and ends the transaction.
 * It then calls purgeOldRecords, which deletes stale rows in a second commit-and-end cycle. Both
 * methods are synchronized on the class, so one caller's insert and purge never interleave with
 * another's.
 */
package torlatro.yongche.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import torlatro.yongche.util.DebugLog;

public class MessageIdTable extends BaseDao {

	/**
	 * @return row id, or -1 if the insert failed
	 */
	public static synchronized int insertMsgIdIfAbsent(Context ctx, long msgId) {
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(ctx);
		ContentValues values = new ContentValues();
		int result = -1;

		try {
			ensureTable(db);

			values.put("msg_id", msgId);
			values.put("update_time", System.currentTimeMillis());

			// msg_id is the primary key, so a repeated id makes insert fail and yield -1, and that
			// becomes the returned result.
			long id = db.insert("t_system_msg", null, values);
			DebugLog.info("id:" + id);

			result = (int) id;
			db.setTransactionSuccessful();

		} catch (Exception e) {
			DebugLog.error("msgId 重复");

		} finally {
			db.endTransaction();
		}
		DebugLog.info("status:" + result);

		purgeOldRecords(ctx);

		return result;
	}

	private static synchronized void purgeOldRecords(Context ctx) {
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(ctx);
		try {
			ensureTable(db);

			String sql = "update_time < ? ";
			db.delete("t_system_msg", sql, new String[] {""
					+ (System.currentTimeMillis() - 24 * 60 * 60 * 1000)});
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	protected static void createTable(SQLiteDatabase db) {
		String sql = "CREATE TABLE t_system_msg (\n"
				+ "  msg_id VARCHAR(100) PRIMARY KEY,\n"
				+ "  update_time INTEGER NOT NULL)";
		db.execSQL(sql);
	}

	protected static void upgradeTable(SQLiteDatabase db, int oldVersion,
			int newVersion) {
		if (oldVersion < 4) {
			createTable(db);
		}
	}

}
