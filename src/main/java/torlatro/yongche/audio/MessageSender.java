/*
 * Tracks outgoing chat messages until a receipt arrives and resends them while none does.
 * sendMessage stores a first-time message in the static pendingMessages map keyed by packet id,
 * saves it through MsgDao on the pool and hands a protobuf ChatMsg to PacketManager. A RetryTask,
 * kept to one at a time by retryScheduled, repeatedly calls retryPending. retryPending resends
 * overdue messages; after five resends it marks a message failed with status -2 and posts an
 * event. Every access to the map holds the static lock.
 */
package torlatro.yongche.audio;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import torlatro.im.packet.PacketManager;
import torlatro.yongche.MyApplication;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.MsgDao;
import torlatro.yongche.model.ChatMessage;
import torlatro.yongche.model.User;
import torlatro.yongche.ui.chat.model.ChatParams;
import torlatro.yongche.util.ChatMessageUtil;
import torlatro.yongche.util.DebugLog;

public class MessageSender {

	static MessageSender instance;

	public static MessageSender getInstance() {
		if (instance == null) {
			instance = new MessageSender();
		}
		return instance;
	}

	private static final ThreadFactory threadFactory = new AsyncTaskThreadFactory();

	public ThreadPoolExecutor executor = new ThreadPoolExecutor(5,
			128, 1, TimeUnit.SECONDS, workQueue, threadFactory,
			rejectedHandler);

	Context context;

	/**
	 * Guards pendingMessages and retryScheduled; removePending also waits on it while paused.
	 */
	static final Object lock = new Object();

	/**
	 * Packet id to ChatMessage for messages awaiting a receipt; static, so all instances share it.
	 */
	static HashMap pendingMessages = new HashMap();

	public MessageSender() {
		initExecutor();
	}

	private void initExecutor() {
		context = MyApplication.getInstance().getApplicationContext();
		if (executor == null || executor.isShutdown()) {
			executor = new ThreadPoolExecutor(5,
					128, 1, TimeUnit.SECONDS, workQueue,
					threadFactory, rejectedHandler);
		}
	}

	private static final BlockingQueue workQueue = new LinkedBlockingQueue(
			10);

	private static final RejectedExecutionHandler rejectedHandler = new ThreadPoolExecutor.CallerRunsPolicy();

	public void execute(Runnable command) {
		if (command != null) {
			if (executor == null || executor.isShutdown()) {
				initExecutor();
			}
			executor.execute(command);
		}
	}

	/**
	 * Only a message with no resends and a new packet id enters the map, but every non-null
	 * message is saved to the database, duplicates included.
	 */
	private void addPending(ChatMessage msg) {
		if (msg != null) {
			synchronized (lock) {
				if (msg.getResendTimes() == 0
						&& !pendingMessages.containsKey(msg.getPacketId())) {
					pendingMessages.put(msg.getPacketId(), msg);
					if (!retryScheduled) {
						scheduleRetry();
					}
				}
			}
			SaveMessageTask task = new SaveMessageTask(this, msg);
			execute(task);
		}
	}

	boolean retryScheduled = false;
	boolean paused = false;// 消息重发暂停

	/**
	 * RetryTask loops until the map empties, so it holds one pool thread for that whole time.
	 */
	private void scheduleRetry() {
		synchronized (lock) {
			if (!retryScheduled) {
				retryScheduled = true;
				RetryTask task = new RetryTask(this);
				getInstance().execute(task);
			}
		}
	}

	/**
	 * Does nothing when the map is empty. While paused, wait releases the lock until another
	 * thread notifies it.
	 */
	final void removePending(ChatMessage msg) {

		synchronized (lock) {
			if (pendingMessages != null && pendingMessages.size() > 0) {
				if (paused) {
					try {
						lock.wait();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				if (pendingMessages.containsKey(msg.getPacketId())) {
					pendingMessages.remove(msg.getPacketId());
				}
			}
		}
	}

	/**
	 * A message with n resends is resent once at least (n + 1) × 3 s have passed since its
	 * msgTime: 3 s for the first resend, 15 s for the fifth.
	 */
	final void retryPending() {
		synchronized (lock) {
			Iterator iter = pendingMessages.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = null;
				try {
					// A removal through the map in this pass raises a
					// ConcurrentModificationException, which ends this pass; the next pass continues.
					entry = (Map.Entry) iter.next();
				} catch (ConcurrentModificationException e) {
					e.printStackTrace();
				}
				if (entry == null) {
					break;
				}
				ChatMessage message = (ChatMessage) entry.getValue();
				if (message.getResendTimes() < 5) {// 发送 + 重发5次
					// 超时未收到消息回执
					if ((System.currentTimeMillis() - message.getMsgTime()) + 1 > ((message
							.getResendTimes() + 1)  * 3* 1000)) {
						// The count is raised before sending, so sendMessage sees it above zero
						// and does not add the message to the map again.
						message.setResendTimes(message.getResendTimes() + 1);
						sendMessage(message);
					}
				} else {
					pendingMessages.remove(entry.getKey());
					// Only messages with a database id are marked -2 and announced, with the
					// message stored under "extra_msg".
					if (message.getId() > 0) {
						MsgDao.updateStatus(MyApplication.getInstance(),
								message.getId(), -2);
						message.setMsgStatus(-2);
						Bundle data = new Bundle();
						data.putSerializable("extra_msg", message);
						de.greenrobot.event.EventBus.getDefault().post(
								new ChatParams(
										"key_msg_status_changed",
										data));
					}
				}
			}
		}
	}

	/**
	 * With the map emptied, a running RetryTask finds it empty and exits.
	 */
	public void clearAll() {
		synchronized (lock) {
			pendingMessages.clear();
		}
		MsgDao.resetSendingStatus(MyApplication.getInstance());
		de.greenrobot.event.EventBus.getDefault().post(
				new ChatParams("key_no_connect"));
	}

	public void dropPending(ChatMessage chat) {
		if (chat != null) {
			DropPendingTask task = new DropPendingTask(this, chat);
			execute(task);
		}
	}

	public void sendMessage(ChatMessage msg) {
		if (msg != null) {
			DebugLog.debug("Msg" + msg.toString());

			if (msg.getResendTimes() <= 0) {
				addPending(msg);
			}

			// An empty tag is filled with the driver's display name when driver info is stored.
			if (TextUtils.isEmpty(msg.getTag())) {
				User user = UserPreferences.getDriverInfo();
				if (user != null) {
					msg.setTag(user.getDisplayName());
				}
			}

			torlatro.im.protobuf.HahaMsg2.ChatMsg chat = ChatMessageUtil
					.toChatMsg(msg);
			if (chat != null) {
				PacketManager.getInstance().sendChat(chat,
						msg.getMsgTo(),
						Long.valueOf(msg.getPacketId()).longValue());
			}
		}
	}

}
