/*
 * Stores home notifications in t_home_notification. The reads and writes open the shared database
 * through DatabaseHelper, and every row is converted to and from Reminder by NoticeMapper. The DAO
 * reads one row by message id, adds one row per save, lists a user's rows newest first, and
 * deletes one row by id.
 */
package torlatro.yongche.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import torlatro.yongche.model.Reminder;

/**
 * 首页通知数据库操作 (t_home_notification), one row per pushed message id; NoticeMapper maps the
 * rows.
 */
public class HomeNotificationDao extends BaseDao {

	private static final String TABLE = "t_home_notification";

	protected static void createTable(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS t_home_notification (\n"
				+ "  id INTEGER PRIMARY KEY AUTOINCREMENT ,\n"
				+ "  user_id INTEGER NULL ,\n"
				+ "  show_role INTEGER NULL ,\n"
				+ "  \"desc\" TEXT NULL ,\n"
				+ "  url TEXT NULL ,\n"
				+ "  update_time INTEGER NULL ,\n"
				+ "  msg_id INTEGER NULL )");
	}

	protected static void upgradeTable(SQLiteDatabase db, int oldVersion,
			int newVersion) {
		createTable(db);
	}

	/**
	 * @return the notification saved for this message id, or null
	 */
	public static Reminder getByMsgId(Context context, long msgId) {
		SQLiteDatabase db = DatabaseHelper.obtainReadableDatabase(context);
		Reminder notice = null;
		// Limit 1 returns a single row even when msg_id is stored more than once.
		Cursor cursor = db.query(TABLE, null, "msg_id = ?", new String[] { "" + msgId }, null,
				null, null, "1");
		if (cursor.moveToFirst()) {
			notice = new NoticeMapper().fromCursor(cursor);
		}
		cursor.close();
		return notice;
	}

	/**
	 * @return row id, or -1 if the insert failed
	 */
	public static long saveNotification(Context context, Reminder notice) {
		// Adds a new row on every call; nothing checks whether this msg_id is already stored.
		return DatabaseHelper.obtainWritableDatabase(context).insert(TABLE, null,
				new NoticeMapper().toValues(notice));
	}

	/**
	 * @return the user's saved notifications, newest first
	 */
	public static List<Reminder> getNotifications(Context context, int userId) {
		SQLiteDatabase db = DatabaseHelper.obtainReadableDatabase(context);
		List<Reminder> notices = new ArrayList<Reminder>();
		// update_time DESC puts the latest first. A user with no rows gets an empty list.
		Cursor cursor = db.query(TABLE, null, "user_id = ?", new String[] { "" + userId }, null,
				null, "update_time DESC");
		// One mapper is reused for every row of the cursor.
		NoticeMapper mapper = new NoticeMapper();
		while (cursor.moveToNext()) {
			notices.add(mapper.fromCursor(cursor));
		}
		cursor.close();
		return notices;
	}

	/** Deletes the notification with this row id (the Reminder's type). */
	public static void deleteNotification(Context context, int id) {
		DatabaseHelper.obtainWritableDatabase(context).delete(TABLE, "id = ?",
				new String[] { "" + id });
	}
}
