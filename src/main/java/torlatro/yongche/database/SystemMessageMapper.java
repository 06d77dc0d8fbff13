/*
 * Converts between OrderInfo and t_system_message rows, storing each field in a message column and
 * reading it back from the same column. toValues leaves msg_id out, so the table assigns it on
 * insert and updates keep it. fromCursor puts msg_id into the order type, which SystemMessageTable
 * then treats as the message id.
 */
package torlatro.yongche.database;

import android.content.ContentValues;
import android.database.Cursor;

import torlatro.yongche.model.OrderInfo;

public class SystemMessageMapper{

	public ContentValues toValues(OrderInfo variant) {
		ContentValues values = new ContentValues();

		// The pairing matters to queries elsewhere: chat_id holds the pay status, show_app the
		// score and show_notify the passenger count, so filters on those columns test these
		// fields.
		values.put("msg_type", variant.getStatus());
		values.put("content_type", variant.getType());

		values.put("avatar", variant.getStartAddress());
		values.put("msg_content", variant.getStartCity());
		values.put("link_text", variant.getEndCity());
		values.put("link_url", variant.getEndAddress());

		// A create or update time of zero or below is replaced by the current time, so stored rows
		// carry a positive timestamp to order by.
		values.put(
				"msg_time",
				variant.getCreateTime() <= 0 ? System.currentTimeMillis()
						: variant.getCreateTime());

		values.put(
				"receive_date",
				variant.getUpdateTime() <= 0 ? System.currentTimeMillis()
						: variant.getUpdateTime());

		values.put("to_activity", variant.getPayType());
		values.put("chat_id", variant.getPayStatus());
		values.put("show_app", variant.getScore());
		values.put("show_notify", variant.getPassengerCount());
		values.put("params", variant.getRemark());
		return values;
	}

	public OrderInfo fromCursor(Cursor cursor) {
		OrderInfo variant = new OrderInfo();
		variant.setOrderType(BaseDao.getInt(cursor, "msg_id", 0));

		variant.setStatus(BaseDao.getInt(cursor, "msg_type", 0));
		variant.setType(BaseDao.getInt(cursor, "content_type", 0));

		variant.setStartAddress(BaseDao.getString(cursor, "avatar", ""));

		variant.setStartCity(BaseDao.getString(cursor, "msg_content", ""));
		variant.setEndCity(BaseDao.getString(cursor, "link_text", ""));
		variant.setEndAddress(BaseDao.getString(cursor, "link_url", ""));
		// Both time columns must be present and numeric, since Long.parseLong throws
		// NumberFormatException otherwise.
		variant.setCreateTime(Long.parseLong(BaseDao.getString(cursor,
				"msg_time", "")));
		variant.setUpdateTime(Long.parseLong(BaseDao.getString(cursor,
				"receive_date", "")));

		variant.setPayType(BaseDao.getInt(cursor, "to_activity", 0));
		variant.setScore(BaseDao.getInt(cursor, "show_app", 0));
		variant.setPassengerCount(BaseDao.getInt(cursor, "show_notify", 0));
		variant.setRemark(BaseDao.getString(cursor, "params", ""));

		variant.setPayStatus(BaseDao.getInt(cursor, "chat_id", 0));
		return variant;
	}

}
