/*
 * Stores and pages system messages in t_system_message, mapping rows to OrderInfo through
 * SystemMessageMapper, whose order type carries msg_id. saveMessage writes one message, and
 * queryMessages pages a chat's visible messages newest first. queryMessageIds and
 * hideNotifications pick out and then clear the pending notifications of one type, and
 * latestForChat finds a chat's newest message. Most methods ensure the table, run one statement,
 * mark the transaction successful and end it.
 */
package torlatro.yongche.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import torlatro.yongche.model.OrderInfo;
import torlatro.yongche.util.DebugLog;

public class SystemMessageTable extends BaseDao {
	private static final String[] messageColumns = new String[] {
			"msg_id",
			"msg_type",
			"content_type",
			"avatar",
			"msg_content",
			"link_text",
			"link_url",
			"to_activity",
			"msg_time",
			"receive_date",
			"chat_id",
			"show_app",
			"show_notify",
			"params"
	};
	
	/**
	 * Raw comparator used by sortMessages: ascending msg_time, then ascending id, which is the
	 * reverse of the order the queries return.
	 */
	static Comparator timeOrder = new MessageComparator();

	/**
	 * @return 消息的id
	 */
	public static int saveMessage(Context context, OrderInfo variant) {
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
		ensureTable(db);
		// upsertMessage returns 0 when it updates an existing message, so the result is a new id
		// only for inserts.
		int msgId = upsertMessage(db, variant);
		db.setTransactionSuccessful();
		db.endTransaction();
		return msgId;
	}

	public static int upsertMessage(SQLiteDatabase db, OrderInfo message) {
		int msgId = 0;
		// A positive order type means the message already has a row, and zero or below means it is
		// new. An insert stores the returned row id (-1 on failure) back into the order type, so
		// saving the same object again after a successful insert updates it instead of adding a
		// duplicate.
		if (message.getOrderType() > 0) {
			SystemMessageMapper mapper = new SystemMessageMapper();
			String sql = whereEquals("msg_id",
					message.getOrderType());
			db.update("t_system_message", mapper.toValues(message), sql,
					null);
		} else {
			SystemMessageMapper mapper = new SystemMessageMapper();

			msgId = (int) db.insert("t_system_message", null,
					mapper.toValues(message));

			message.setOrderType(msgId);
		}
		return msgId;
	}

	/**
	 * @param startMessage if set, only messages older than it are returned
	 * @return at most 20 messages, newest first
	 */
	public static List queryMessages(Context context, int chatId, OrderInfo startMessage) {
		SQLiteDatabase db = DatabaseHelper.obtainReadableDatabase(context);
		ensureTable(db);

		// Only messages shown in the app (show_app 1) are listed, on every page.
		String sql = whereAnd(whereEquals("chat_id", chatId), whereEquals("show_app", 1));
		String[] args = null;
		// Paging applies only when startMessage carries a positive id. A message is older when its
		// time is lower, or its time is equal and its id is lower.
		if (startMessage != null) {
			if (startMessage.getOrderType() > 0) {
				
				// For example, if startMessage has time 1000 and id 7, rows at time 999, or at
				// time 1000 with id 6, qualify, but time 1000 with id 8 does not. Messages sharing
				// a timestamp are therefore neither repeated nor skipped across pages. The time is
				// bound twice because each ? takes its own argument.
				sql += " and (msg_time < ? or (msg_time = ? and msg_id < ?))";
				args = new String[] {"" + startMessage.getCreateTime(),
						"" + startMessage.getCreateTime(), "" + startMessage.getOrderType()};
			} 
		}
		DebugLog.info("sql where:" + sql);
		String orderBy = "msg_time desc ,msg_id desc";
		String limit = String.valueOf(Math.max(1, 20));

		Cursor cursor = db.query("t_system_message", messageColumns, sql, args,
				null, null, orderBy, limit);

		List messages = new ArrayList();

		if (cursor != null) {
			// On an empty cursor isAfterLast is already true, so the loop body never runs and an
			// empty list is returned.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				messages.add(new SystemMessageMapper().fromCursor(cursor));
				cursor.moveToNext();
			}
			cursor.close();
		}
		db.setTransactionSuccessful();
		db.endTransaction();
		return messages;
	}

	private static List queryBySelection(Context context, String sql,String orderBy,
			int limit) {
		SQLiteDatabase db = DatabaseHelper.obtainReadableDatabase(context);
		
		ensureTable(db);
		List msgs = new ArrayList();

		Cursor cursor = db.query("t_system_message", messageColumns, sql, null,
				null, null, orderBy, String.valueOf(Math.max(1, limit)));
		if (cursor != null) {
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				msgs.add(new SystemMessageMapper().fromCursor(cursor));
				cursor.moveToNext();
			}
			cursor.close();
		}
		db.setTransactionSuccessful();
		db.endTransaction();
		return msgs;
	}

	private static OrderInfo latestMessage(Context context, String sql) {
		// Only the first row after sorting by msg_time is kept; among rows with equal times, this
		// ordering does not decide which one wins.
		String orderBy = "msg_time desc ";
		List messages = queryBySelection(context, sql,orderBy, 1);
		if (messages != null && messages.size() > 0) {
			return (OrderInfo) messages.get(0);
		}

		return null;
	}

	protected static void createTable(SQLiteDatabase db) {
		// IF NOT EXISTS lets upgradeTable call this on a database that may already have the table
		// without failing.
		String sql = "CREATE  TABLE IF NOT EXISTS t_system_message (\n"
				+ "  msg_id  INTEGER PRIMARY KEY AUTOINCREMENT,\n"
				+ "  msg_type INTEGER,\n"
				+ "  content_type INTEGER,\n"
				+ "  avatar VARCHAR(200) NULL ,\n"
				+ "  msg_content TEXT NULL ,\n"
				+ "  link_text VARCHAR(20) NULL ,\n"
				+ "  link_url VARCHAR(200) NULL ,\n"
				+ "  to_activity VARCHAR(50) NULL ,\n"
				+ "  msg_time TIMESTAMP NULL ,\n"
				+ "  receive_date TIMESTAMP NULL,\n"
				+ "  show_app INTEGER ,\n"
				+ "  show_notify INTEGER ,\n"
				+ "  params  TEXT NULL,\n"
				+ "  chat_id INTEGER )";
		db.execSQL(sql);
	}

	protected static void upgradeTable(SQLiteDatabase db, int oldVersion,
			int newVersion) {
		if (oldVersion < 6) {
			createTable(db);
		}
	}

	public static void sortMessages(List msgs) {
		Collections.sort(msgs, timeOrder);
	}

	/**
	 * @return 待通知消息的ID
	 */
	public static int[] queryMessageIds(Context context, int type) {
		SQLiteDatabase db = DatabaseHelper.obtainReadableDatabase(context);

		ensureTable(db);
		int[] ids = null;
		String sql = whereAnd(
				whereEquals("msg_type", type),
				whereEquals("show_notify", 1),
				whereEquals("show_app", 1));

		DebugLog.info("sql where:" + sql);

		String orderBy = "msg_time desc ";
		String[] columns = new String[] { "msg_id" };

		Cursor cursor = db.query("t_system_message", columns, sql, null,
				null, null, orderBy);

		if (cursor != null) {
			// The array is sized from the row count, so it is empty when nothing matches and null
			// only if the query gave no cursor. A row whose msg_id can't be read contributes -1.
			ids = new int[cursor.getCount()];
			cursor.moveToFirst();
			int i = 0;
			while (!cursor.isAfterLast()) {
				int id = getIntAt(cursor, 0, -1);
				ids[i] = id;

				cursor.moveToNext();
				i++;
			}
			cursor.close();
		}

		db.setTransactionSuccessful();
		db.endTransaction();
		return ids;
	}

	public static void hideNotifications(Context context, int type) {
		SQLiteDatabase db = DatabaseHelper.obtainReadableDatabase(context);

		ensureTable(db);

		// Uses the same filter as queryMessageIds, so the ids that query last returned are the
		// rows switched off here, provided nothing was written in between.
		String sql = whereAnd(
				whereEquals("msg_type", type),
				whereEquals("show_notify", 1),
				whereEquals("show_app", 1));

		ContentValues values = new ContentValues();
		values.put("show_notify", 0);
		db.update("t_system_message", values, sql, null);
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	public static void deleteMessage(Context context,OrderInfo message){
		SQLiteDatabase db = DatabaseHelper.obtainReadableDatabase(context);
		ensureTable(db);
		String sql = whereEquals("msg_id", message.getOrderType());
		db.delete("t_system_message",sql, null);
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public static OrderInfo latestForChat(Context context, int chatId) {
		// Unlike queryMessages, this does not require show_app 1, so the latest message may be one
		// that is hidden from the list.
		String sql = whereEquals("chat_id", chatId);
		return latestMessage(context, sql);
	}

}
