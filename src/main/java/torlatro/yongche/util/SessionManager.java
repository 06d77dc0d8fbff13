/*
 * Keeps two guarded lists of TaggedItem: chat items built from Session objects as messages come
 * in, and notification items read again from HomeNotificationDao by loadSessions. Readers always
 * get a new list with the chats first, then the notifications. Chat items are rebuilt on every
 * call, so addMessage, refreshMessage and removeSessionById rely on TaggedItem equality to match a
 * fresh item to the one already shown. update drops a tapped item from both lists and, for a
 * notification, deletes its row.
 */
package torlatro.yongche.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.HomeNotificationDao;
import torlatro.yongche.model.Reminder;
import torlatro.yongche.model.Session;
import torlatro.yongche.session.TaggedItem;
import torlatro.yongche.ui.chat.model.ChatState;

/**
 * The driver home's notification strip: new-message items for chats (type 1, keyed by the
 * contact's user id) ahead of the saved home notifications (type 2, keyed by their row id).
 * Each item's source is the Reminder whose title the strip shows. loadSessions runs in the
 * background, the rest on the main thread, so the list is guarded and handed out as a copy.
 */
public class SessionManager {

	static final int TYPE_CHAT = 1;
	static final int TYPE_NOTIFICATION = 2;

	protected final Context context;
	private final List<TaggedItem> chats = new ArrayList<TaggedItem>();
	private final List<TaggedItem> notifications = new ArrayList<TaggedItem>();

	protected SessionManager(Context context) {
		this.context = context;
	}

	/** Reads the logged-in user's saved home notifications again; returns the whole list. */
	public List loadSessions() {
		// The DAO is read outside the lock, so a slow query does not hold up the main-thread
		// calls; only the swap of the list contents is guarded.
		List<TaggedItem> loaded = new ArrayList<TaggedItem>();
		for (Reminder notice : HomeNotificationDao.getNotifications(context,
				UserPreferences.getUserId())) {
			// A notification item uses the Reminder's type as its key and keeps the Reminder as
			// both payload and source; update later passes that same type to deleteNotification.
			loaded.add(item(TYPE_NOTIFICATION, notice.getType(), notice, notice));
		}
		synchronized (this) {
			notifications.clear();
			notifications.addAll(loaded);
		}
		return getSessions();
	}

	public synchronized List getSessions() {
		// A new list on every call, so a caller can iterate or change it while other threads
		// change the inner lists.
		List<TaggedItem> all = new ArrayList<TaggedItem>(chats);
		all.addAll(notifications);
		return all;
	}

	public List getItems() {
		return getSessions();
	}

	/** A new message in this chat: its item moves to the front. */
	public synchronized void addMessage(Session chat) {
		TaggedItem item = chatItem(chat);
		// Removing first keeps one item per chat: a second message from the same contact moves the
		// existing item to index 0 instead of adding a duplicate.
		chats.remove(item);
		chats.add(0, item);
	}

	/** The chat's contact changed (name, avatar): its item, if shown, is rebuilt in place. */
	public synchronized void refreshMessage(Session chat) {
		TaggedItem item = chatItem(chat);
		int i = chats.indexOf(item);
		// A chat with no item in the list is not added here; only addMessage adds chat items.
		if (i >= 0) {
			chats.set(i, item);
		}
	}

	/** The chat with this user has been read: its item goes. */
	public synchronized void removeSessionById(int userId) {
		chats.remove(item(TYPE_CHAT, userId, null, null));
	}

	/** The item was tapped: it goes, and a home notification is deleted so it is not shown again. */
	public void update(TaggedItem item) {
		if (item == null) {
			return;
		}
		synchronized (this) {
			chats.remove(item);
			notifications.remove(item);
		}
		// Only notification items touch the database, and outside the lock; a chat item just
		// leaves the list.
		if (item.getType() == TYPE_NOTIFICATION && item.getSource() != null) {
			HomeNotificationDao.deleteNotification(context, item.getSource().getType());
		}
	}

	private static TaggedItem chatItem(Session chat) {
		ChatState state = new ChatState();
		state.setContact(chat);
		Reminder reminder = new Reminder();
		// Chats have no stored reminder, so one is made here, titled by ChatState's notification
		// text and carrying the last message and its time.
		reminder.setType(TYPE_CHAT);
		reminder.setTitle(state.buildNotificationText());
		reminder.setContent(chat.getLastMessage());
		reminder.setTime(chat.getLastTime());
		return item(TYPE_CHAT, chat.getUserId(), chat, reminder);
	}

	private static TaggedItem item(int type, int id, Object payload, Reminder source) {
		TaggedItem item = new TaggedItem();
		item.setType(type);
		item.setKey(String.valueOf(id));
		item.setPayload(payload);
		item.setSource(source);
		return item;
	}
}
