/*
 * Maps reminders to and from a notice table row, writing each reminder field into the column named
 * beside it and reading them back with defaults for absent values.
 */
package torlatro.yongche.database;

import android.content.ContentValues;
import android.database.Cursor;

import torlatro.yongche.model.Reminder;

class NoticeMapper {

	public ContentValues toValues(Reminder notice) {

		ContentValues values = new ContentValues();
		values.put("user_id", notice.getPriority());
		values.put("show_role", notice.getCount());
		// desc is an SQL keyword, so the column name is quoted for the insert.
		values.put("\"desc\"", notice.getContent());
		values.put("url", notice.getTitle());
		// A deadline time of 0 is replaced by the current epoch milliseconds.
		values.put("update_time",
				notice.getDeadlineTime() == 0 ? System.currentTimeMillis() : notice
						.getDeadlineTime());
		values.put("msg_id", notice.getDeadline());

		return values;
	}

	public Reminder fromCursor(Cursor cursor) {
		Reminder notice = new Reminder();
		// The row id is read into the reminder's type, and update_time into its time, falling back
		// to the current time.
		notice.setType(BaseDao.getInt(cursor, "id", 0));
		notice.setPriority(BaseDao.getInt(cursor, "user_id", 0));
		notice.setCount(BaseDao.getInt(cursor, "show_role",
				0));
		notice.setContent(BaseDao
				.getString(cursor, "desc", ""));
		notice.setTitle(BaseDao.getString(cursor, "url",
				""));
		notice.setTime(BaseDao.getLong(cursor, "update_time",
				System.currentTimeMillis()));
		notice.setDeadline(BaseDao.getLong(cursor,
				"msg_id", 0L));
		return notice;
	}

}
