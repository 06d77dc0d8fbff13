/*
 * Orders messages by ascending msg_time for MsgDao.sortByTime; compare casts both arguments to
 * ChatMessage and delegates to compareByTime.
 */
package torlatro.yongche.database;

import java.util.Comparator;

import torlatro.yongche.model.ChatMessage;

/**
 * 按时间排序
 *
 */
final class MsgTimeComparator implements Comparator {

	public int compareByTime(ChatMessage msg1, ChatMessage msg2) {
		// Comparing as Long avoids the overflow that subtracting two times could cause.
		return Long.valueOf(msg1.getMsgTime()).compareTo(
				Long.valueOf(msg2.getMsgTime()));
	}

	@Override
	public int compare(Object msg1, Object msg2) {
		ChatMessage session1 = (ChatMessage) msg1;
		ChatMessage session2 = (ChatMessage) msg2;
		return compareByTime(session1, session2);
	}
}
