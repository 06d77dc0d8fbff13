package torlatro.yongche.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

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
		return DatabaseHelper.obtainWritableDatabase(context).insert(TABLE, null,
				new NoticeMapper().toValues(notice));
	}
}
