/*
 * Converts chat messages to and from t_msg rows: toValues builds column values for insert and
 * update, and fromCursor rebuilds a message from the cursor's current row, using defaults for
 * absent values.
 */
package torlatro.yongche.database;

import android.content.ContentValues;
import android.database.Cursor;

import torlatro.yongche.model.ChatMessage;

/**
 * 消息映射
 * 
 */
public class MsgMapper {

	public ContentValues toValues(ChatMessage message) {

		ContentValues values = new ContentValues();
		values.put("msg_from", message.getMsgFrom());
		values.put("msg_to", message.getMsgTo());
		values.put("chat_id", message.getChatId());
		values.put("msg_send_or_receive", message.getMsgSendOrReceive());
		values.put("msg_content", message.getMsgContent());
		values.put("content_type", message.getContentType());
		values.put("msg_status", message.getMsgStatus());
		values.put("msg_url", message.getMsgUrl());
		values.put("msg_property", message.getMsgProperty());
		// A time of 0 or less is replaced by the current epoch milliseconds, so a new message with
		// time 0 is stored at the moment it is saved.
		values.put("msg_time",
				message.getMsgTime() <= 0 ? System.currentTimeMillis()
						: message.getMsgTime());

		values.put("audio_unread", message.getAudioUnRead());
		values.put("packet_id",
				message.getPacketId());

		return values;
	}

	public ChatMessage fromCursor(Cursor cursor) {

		ChatMessage message = new ChatMessage();

		message.setId(BaseDao.getInt(cursor, "id", 0));
		message.setMsgFrom(BaseDao.getInt(cursor, "msg_from", 0));
		message.setMsgTo(BaseDao.getInt(cursor, "msg_to", 0));
		message.setChatId(BaseDao.getInt(cursor, "chat_id", 0));
		// Missing values default to 1 for direction and -2 for status, the status
		// resetSendingStatus writes.
		message.setMsgSendOrReceive(BaseDao.getInt(cursor,
				"msg_send_or_receive", 1));
		message.setContentType(BaseDao.getInt(cursor, "content_type", 0));
		message.setMsgContent(BaseDao.getString(cursor, "msg_content", ""));
		message.setMsgStatus(BaseDao.getInt(cursor, "msg_status", -2));
		message.setMsgUrl(BaseDao.getString(cursor, "msg_url", ""));
		message.setMsgProperty(BaseDao
				.getString(cursor, "msg_property", ""));

		String time = BaseDao.getString(cursor, "msg_time",
				"");
		// The time is read as text and parsed; an empty or non-numeric value throws
		// NumberFormatException, which is swallowed so the message keeps the time it was
		// constructed with.
		try {
			message.setMsgTime(Long.parseLong(time));
		} catch (NumberFormatException e) {

		}

		message.setAudioUnRead(BaseDao.getInt(cursor,
				"audio_unread", 0));
		message.setPacketId(BaseDao.getString(cursor,
				"packet_id", ""));

		return message;

	}

}
