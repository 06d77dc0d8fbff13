/*
 * Stores chat headers in t_chat and maps them to and from Session objects. Reads go through
 * findOne, which returns the newest matching row or null. Writes go through saveChat, which
 * updates a row by id or inserts one. Every write stamps owner_id with the user logged in at that
 * moment, and most lookups filter on that same user. getChatForMessage and initDefaultChats create
 * missing rows as a side effect, so calling them needs the writable database.
 */
package torlatro.yongche.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.model.ChatMessage;
import torlatro.yongche.model.Session;
import torlatro.yongche.model.User;

/**
 * 会话数据库操作 (t_chat). A chat belongs to the logged-in user (owner_id) and is with one other
 * user (user_id); the system chats have user_id 0 and are found by their type. status counts the
 * messages not yet read.
 */
public class ChatDao extends BaseDao {

	private static final String TABLE = "t_chat";

	/**
	 * IF NOT EXISTS makes this harmless on an existing database. That is why upgradeTable only
	 * calls it: an upgrade adds the table when missing and leaves existing columns and rows
	 * unchanged.
	 */
	protected static void createTable(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS t_chat (\n"
				+ "  id INTEGER PRIMARY KEY AUTOINCREMENT ,\n"
				+ "  owner_id INTEGER NULL ,\n"
				+ "  chat_type INTEGER NULL ,\n"
				+ "  user_id INTEGER NULL ,\n"
				+ "  name TEXT NULL ,\n"
				+ "  avatar TEXT NULL ,\n"
				+ "  remark TEXT NULL ,\n"
				+ "  last_message TEXT NULL ,\n"
				+ "  last_time INTEGER NULL ,\n"
				+ "  unread INTEGER NULL DEFAULT 0 ,\n"
				+ "  status INTEGER NULL DEFAULT 0 )");
	}

	protected static void upgradeTable(SQLiteDatabase db, int oldVersion,
			int newVersion) {
		createTable(db);
	}

	/**
	 * owner_id comes from UserPreferences, not from the Session, so saving while another user is
	 * logged in moves the row to that user. id is left out so that an insert lets AUTOINCREMENT
	 * choose it.
	 */
	private static ContentValues toValues(Session chat) {
		ContentValues values = new ContentValues();
		values.put("owner_id", UserPreferences.getUserId());
		values.put("chat_type", chat.getType());
		values.put("user_id", chat.getUserId());
		values.put("name", chat.getName());
		values.put("avatar", chat.getAvatar());
		values.put("remark", chat.getRemark());
		values.put("last_message", chat.getLastMessage());
		values.put("last_time", chat.getLastTime());
		values.put("unread", chat.getUnread());
		values.put("status", chat.getStatus());
		return values;
	}

	/**
	 * A NULL or missing column becomes 0 or "". The id is read back, so a later saveChat updates
	 * this row instead of inserting a new one.
	 */
	private static Session fromCursor(Cursor cursor) {
		Session chat = new Session();
		chat.setId(getInt(cursor, "id", 0));
		chat.setType(getInt(cursor, "chat_type", 0));
		chat.setUserId(getInt(cursor, "user_id", 0));
		chat.setName(getString(cursor, "name", ""));
		chat.setAvatar(getString(cursor, "avatar", ""));
		chat.setRemark(getString(cursor, "remark", ""));
		chat.setLastMessage(getString(cursor, "last_message", ""));
		chat.setLastTime(getLong(cursor, "last_time", 0L));
		chat.setUnread(getInt(cursor, "unread", 0));
		chat.setStatus(getInt(cursor, "status", 0));
		return chat;
	}

	private static Session findOne(Context context, String where, String... args) {
		SQLiteDatabase db = DatabaseHelper.obtainReadableDatabase(context);
		Session chat = null;
		// Ordering by id desc with limit 1 picks the newest row when several rows match.
		Cursor cursor = db.query(TABLE, null, where, args, null, null, "id desc", "1");
		if (cursor.moveToFirst()) {
			chat = fromCursor(cursor);
		}
		cursor.close();
		return chat;
	}

	public static Session getChatById(Context context, int id) {
		return findOne(context, "id = ?", "" + id);
	}

	/**
	 * The chat of owner with the user userId, or null.
	 */
	public static Session getChatByUsers(Context context, int userId, int ownerId) {
		return findOne(context, "user_id = ? and owner_id = ?", "" + userId, "" + ownerId);
	}

	public static Session findChat(Context context, int userId, int ownerId) {
		return getChatByUsers(context, userId, ownerId);
	}

	public static Session getChatByType(Context context, int type, String name) {
		return findOne(context, "chat_type = ? and name = ? and user_id = 0 and owner_id = ?",
				"" + type, name, "" + UserPreferences.getUserId());
	}

	public static Session getSystemChat(Context context, int type) {
		return findOne(context, "chat_type = ? and user_id = 0 and owner_id = ?", "" + type,
				"" + UserPreferences.getUserId());
	}

	/**
	 * The chat with the other side of the message (the sender of a received message, the
	 * receiver of a sent one); it is created when there is none yet.
	 */
	public static Session getChatForMessage(Context context, ChatMessage message) {
		// A direction of 1 means received, so the chat is with the sender; any other value uses
		// the receiver. For example, a message from user 42 gives the chat with 42.
		int userId = message.getMsgSendOrReceive() == 1 ? message.getMsgFrom() : message.getMsgTo();
		Session chat = getChatByUsers(context, userId, UserPreferences.getUserId());
		if (chat == null) {
			// A chat is made with type 0 and an empty name and saved at once, so it comes back
			// with a row id.
			chat = createChat(context, userId, 0, "");
		}
		return chat;
	}

	/**
	 * The chat of the current user with this contact; without a saved one, an unsaved chat (id 0)
	 * that ChatActivity creates on its first message.
	 */
	public static Session getChatForContact(Context context, User contact) {
		Session chat = getChatByUsers(context, contact.getUserId(), UserPreferences.getUserId());
		if (chat == null) {
			chat = new Session();
			chat.setUserId(contact.getUserId());
			chat.setName(contact.getNick());
			chat.setAvatar(contact.getAvatarThumbnail());
		}
		return chat;
	}

	/**
	 * Copies the contact's nick and avatar into the current user's chat with them.
	 */
	public static void updateChatContact(Context context, User contact) {
		ContentValues values = new ContentValues();
		values.put("name", contact.getNick());
		values.put("avatar", contact.getAvatarThumbnail());
		// Changes every matching row. When there is none, nothing is inserted.
		DatabaseHelper.obtainWritableDatabase(context).update(TABLE, values,
				"user_id = ? and owner_id = ?",
				new String[] { "" + contact.getUserId(), "" + UserPreferences.getUserId() });
	}

	/**
	 * The chat is stamped with the current time. saveChat inserts it when its id is not positive
	 * and stores the new row id on it.
	 */
	public static Session createChat(Context context, int userId, int type, String name) {
		Session chat = new Session();
		chat.setUserId(userId);
		chat.setType(type);
		chat.setName(name);
		chat.setLastTime(System.currentTimeMillis());
		saveChat(context, chat);
		return chat;
	}

	/**
	 * Uses the caller's database and leaves its transaction to the caller.
	 */
	public static void updateChat(SQLiteDatabase db, Session chat) {
		// Matches by id only, and rewrites every column including owner_id.
		db.update(TABLE, toValues(chat), "id = ?", new String[] { "" + chat.getId() });
	}

	/**
	 * Updates the chat with a positive id, otherwise inserts it and sets its new id.
	 */
	public static void saveChat(Context context, Session chat) {
		SQLiteDatabase db = DatabaseHelper.obtainWritableDatabase(context);
		if (chat.getId() > 0) {
			updateChat(db, chat);
		} else {
			// insert returns -1 when it fails. The chat then keeps id -1, so a later save inserts
			// again.
			chat.setId((int) db.insert(TABLE, null, toValues(chat)));
		}
	}

	public static void save(Context context, Session chat) {
		saveChat(context, chat);
	}

	/**
	 * Resets status, the unread count, not the unread column, which initDefaultChats uses for the
	 * chat type.
	 */
	public static void clearUnread(Context context, int userId, int ownerId) {
		ContentValues values = new ContentValues();
		values.put("status", 0);
		DatabaseHelper.obtainWritableDatabase(context).update(TABLE, values,
				"user_id = ? and owner_id = ?", new String[] { "" + userId, "" + ownerId });
	}

	/**
	 * Unread messages of the current user's chat with userId.
	 */
	public static int getUnreadCount(Context context, int userId) {
		SQLiteDatabase db = DatabaseHelper.obtainReadableDatabase(context);
		// SUM over no rows is NULL, which getIntAt turns into 0, so a missing chat counts as 0
		// unread.
		Cursor cursor = db.rawQuery("SELECT SUM(status) FROM t_chat WHERE user_id = ? and owner_id = ?",
				new String[] { "" + userId, "" + UserPreferences.getUserId() });
		int count = cursor.moveToFirst() ? getIntAt(cursor, 0, 0) : 0;
		cursor.close();
		return count;
	}

	public static boolean hasUnreadChats(Context context) {
		SQLiteDatabase db = DatabaseHelper.obtainReadableDatabase(context);
		// Only existence matters, so one id column and one row are enough.
		Cursor cursor = db.query(TABLE, new String[] { "id" }, "status > 0 and owner_id = ?",
				new String[] { "" + UserPreferences.getUserId() }, null, null, null, "1");
		boolean unread = cursor.moveToFirst();
		cursor.close();
		return unread;
	}

	public static boolean hasUnreadMessages(Context context) {
		return hasUnreadChats(context);
	}

	/**
	 * Creates the two system chats of the logged-in user when they are missing; unread holds the
	 * chat type, which the message box uses to pick the icon.
	 */
	public static void initDefaultChats(Context context) {
		String[] names = { "51小蜜", "活动管家" };
		// Types are paired with names by position: type 1 is names[0] and type 2 is names[1].
		// Because the lookup also matches on name, changing a name here would create a second chat
		// of that type.
		for (int type = 1; type <= names.length; type++) {
			if (getChatByType(context, type, names[type - 1]) == null) {
				Session chat = new Session();
				chat.setType(type);
				chat.setName(names[type - 1]);
				chat.setUnread(type);
				chat.setLastTime(System.currentTimeMillis());
				saveChat(context, chat);
			}
		}
	}
}
