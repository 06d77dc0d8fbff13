/*
 * Reads and writes chat messages in the t_msg SQLite table and converts rows with MsgMapper. Every
 * query goes through queryMessages, and the single-message lookups use findOne, which keeps only
 * the newest row by msg_time. Each method that obtains a database through DatabaseHelper calls
 * ensureTable first and ends with the successful-transaction pair. save may link an incoming
 * message to its chat through ChatDao before inserting it.
 */
package torlatro.yongche.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.model.ChatMessage;
import torlatro.yongche.model.Session;
import torlatro.yongche.util.LogUtil;

/**
 * 消息数据库操作
 */
public class MsgDao extends BaseDao {

	private static final String[] MSG_COLUMNS = new String[] {
			"id", "msg_from",
			"msg_to", "chat_id",
			"msg_send_or_receive",
			"msg_content", "content_type",
			"msg_status", "msg_url",
			"msg_property", "msg_time",
			"audio_unread",
			"packet_id", };

	static Comparator timeComparator = new MsgTimeComparator();

	/**
	 * 按条件查询消息
	 */
	private static List queryMessages(Context context, String whereClause,
			String orderBy, int maxCount) {

		SQLiteDatabase db = DatabaseHelper.obtainReadableDatabase(context);

		ensureTable(db);

		List messages = new ArrayList();

		// The limit is clamped to at least 1, so a maxCount of 0 or -5 still returns up to one
		// row, ordered by orderBy.
		Cursor cursor = db
				.query("t_msg", MSG_COLUMNS, whereClause,
						null, null, null, orderBy,
						String.valueOf(Math.max(1, maxCount)));

		if (cursor != null) {

			// On an empty result moveToFirst leaves the cursor after the last row, so the loop
			// runs zero times.
			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {
				ChatMessage msg = new MsgMapper().fromCursor(cursor);
				messages.add(msg);
				cursor.moveToNext();
			}

			cursor.close();

		}
		// Marks the current transaction successful and ends it; the write methods below close
		// their work with the same pair.
		db.setTransactionSuccessful();
		db.endTransaction();

		return messages;

	}

	/**
	 * 查询和某一用户的消息，每次最多 20 条，早于 lastMsg 的时间
	 */
	public static List listMessages(Context context, Session session,
			ChatMessage lastMsg) {

		// A null session, or one with no stored chat between its user and the current user, gives
		// an empty list rather than null.
		if (session == null) {
			return new ArrayList();
		}

		Session tmpChat = ChatDao.getChatByUsers(context, session.getUserId(),
				UserPreferences.getUserId());
		if (tmpChat == null) {
			return new ArrayList();
		}

		// Paging: with lastMsg null or its time 0 no time filter is added and the newest 20 come
		// back; passing the oldest message of that page, time 1000 for example, adds msg_time <
		// 1000 to fetch the next older 20.
		long lastTime = 0;
		if (lastMsg != null) {
			lastTime = lastMsg.getMsgTime();
		}
		String where = whereEq("chat_id", tmpChat.getId());
		String lastClause = lastTime > 0 ? "msg_time < "
				+ lastTime : "";

		if (!TextUtils.isEmpty(lastClause)) {
			where = combineWhere(where, lastClause);
		}

		List messages = queryMessages(context, where, "msg_time desc ", 20);

		return messages;
	}

	/**
	 * 查询某会话的最新一条消息
	 */
	public static ChatMessage findByChatId(Context context, int chatId) {

		// findOne sorts by msg_time descending with limit 1, so this returns the chat's newest
		// message, or null if it has none.
		String where = whereEq("chat_id", chatId);

		return findOne(context, where);

	}

	/**
	 * 按 packet_id 查询消息
	 */
	public static ChatMessage findByPacketId(Context context,
			long msgByTime) {

		String where = whereEq("packet_id", msgByTime);

		return findOne(context, where);

	}

	/**
	 * 正在发送的消息赋值为发送失败
	 */
	public static void resetSendingStatus(Context context) {
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);

		ensureTable(db);

		ContentValues values = new ContentValues();
		// Every row with status -1 becomes -2, the same value fromCursor falls back to for status.
		values.put("msg_status", -2);

		db.update("t_msg", values,
				whereEq("msg_status", -1),
				null);

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * 更新消息状态
	 */
	public static void updateStatus(Context context, int id, int status) {

		// Ids of 0 or less, such as the -1 that save stores after a failed insert, are ignored
		// without touching the database.
		if (id <= 0) {
			return;
		}

		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
		ensureTable(db);

		ContentValues values = new ContentValues();
		values.put("msg_status", status);

		db.update("t_msg", values, whereEq("id", id),
				null);

		db.setTransactionSuccessful();
		db.endTransaction();

	}

	/**
	 * 更新消息URL
	 */
	public static void updateUrl(Context context, int id, String path) {

		if (id <= 0 || TextUtils.isEmpty(path)) {
			return;
		}

		ContentValues values = new ContentValues();
		if (!TextUtils.isEmpty(path)) {
			values.put("msg_url", path);
		}

		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
		ensureTable(db);

		db.update("t_msg", values, whereEq("id", id),
				null);

		db.setTransactionSuccessful();
		db.endTransaction();

	}

	/**
	 * 存储消息
	 */
	public static void save(Context context, ChatMessage msg) {

		ChatMessage message = msg;

		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
		ensureTable(db);

		// A positive id means the row exists, so all mapped columns are overwritten; otherwise a
		// new row is inserted.
		if (message.getId() > 0) {
			db.update("t_msg", new MsgMapper().toValues(message),
					whereEq("id", message.getId()), null);
		} else {

			// 收到的消息尚未关联会话时，先关联会话并更新会话
			if (message.getChatId() <= 0
					&& message.getMsgSendOrReceive() == 1) {

				Session tmp = ChatDao.getChatForMessage(context, message);
				if (tmp != null) {
					message.setChatId(tmp.getId());

					tmp.setRemark(message.getMsgContent());
					// Each linked incoming message raises the chat's status by one and sets its
					// remark to this content; the chat is written through the same db handle
					// before the insert.
					tmp.setStatus(tmp.getStatus() + 1);

					ChatDao.updateChat(db, tmp);
				} else {
					LogUtil.e("MsgDao", "err chatid");
				}
			}

			// insert returns the new row id, or -1 on failure, and it is stored on the caller's
			// message object, which the caller then sees.
			message.setId((int) db.insert("t_msg", null,
					new MsgMapper().toValues(message)));
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * msg_time is declared TIMESTAMP but receives epoch milliseconds from toValues and is read
	 * back as text and parsed.
	 */
	protected static void createTable(SQLiteDatabase db) {
		db.execSQL("CREATE  TABLE IF NOT EXISTS t_msg (\n"
				+ "  id INTEGER PRIMARY KEY AUTOINCREMENT ,\n"
				+ "  msg_from INTEGER NULL ,\n"
				+ "  msg_to INTEGER NULL ,\n"
				+ "  chat_id INTEGER NULL ,\n"
				+ "  msg_send_or_receive INTEGER NULL ,\n"
				+ "  msg_content TEXT NULL ,\n"
				+ "  content_type INTEGER NULL ,\n"
				+ "  msg_status INTEGER NULL ,\n"
				+ "  msg_url VARCHAR(100) NULL ,\n"
				+ "  msg_property VARCHAR(20) NULL ,\n"
				+ "  msg_time TIMESTAMP NULL ,\n"
				+ "  audio_unread INTEGER NULL DEFAULT 0 ,\n"
				+ "  packet_id VARCHAR(20) NULL )");
	}

	public static void deleteByChatId(SQLiteDatabase db, int chatId) {

		db.delete("t_msg", whereEq("chat_id", chatId),
				null);

	}

	protected static void upgradeTable(SQLiteDatabase db, int oldVersion,
			int newVersion) {

		// Only upgrades from below version 1 rebuild the table, discarding stored messages; later
		// version steps leave t_msg as it is.
		if (oldVersion < 1) {
			db.execSQL("DROP TABLE IF EXISTS t_msg");
			createTable(db);
		}

	}

	/**
	 * Sorts in place by ascending msg_time; any element that is not a ChatMessage makes the
	 * comparator's cast throw ClassCastException.
	 */
	public static void sortByTime(List messages) {
		Collections.sort(messages, timeComparator);
	}

	public static void resetPlayStatus(Context context, int id) {

		if (id <= 0) {
			return;
		}

		ContentValues values = new ContentValues();
		values.put("audio_unread", 0);

		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
		ensureTable(db);

		db.update("t_msg", values, whereEq("id", id),
				null);

		db.setTransactionSuccessful();
		db.endTransaction();

	}

	public static ChatMessage findById(Context context, int id) {
		String where = whereEq("id", id);

		return findOne(context, where);
	}

	private static ChatMessage findOne(Context context, String where) {

		List messages = queryMessages(context, where,
				"msg_time desc ", 1);

		if (messages != null && messages.size() > 0) {
			return (ChatMessage) messages.get(0);

		}

		return null;

	}

}
