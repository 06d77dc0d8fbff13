/*
 * Looks up the local message by the error's preId, which is a message's packet id. It then takes
 * the message out of MessageSender's resends, stores status -2, and posts key_msg_status_changed
 * with the updated message under extra_msg. An error with an unknown preId is only logged.
 */
package torlatro.yongche.util;

import android.os.Bundle;

import de.greenrobot.event.EventBus;
import torlatro.im.protobuf.HahaMsg2;
import torlatro.yongche.MyApplication;
import torlatro.yongche.audio.MessageSender;
import torlatro.yongche.database.MsgDao;
import torlatro.yongche.model.ChatMessage;
import torlatro.yongche.ui.chat.model.ChatParams;

/**
 * Handles an IM error message (header 404). The chat message named by its preId is no longer
 * resent and is marked failed (-2), as when its resends run out in MessageSender.retryPending.
 */
public class MessageErrorHandler {

	public static void handleError(HahaMsg2.MsgError error) {
		if (error == null) {
			return;
		}
		DebugLog.debugTagged("IMReceive", "error:" + error.getCode() + " " + error.getInfo());
		ChatMessage message = MsgDao.findByPacketId(MyApplication.getInstance(), error.getPreId());
		if (message != null) {
			// dropPending() drops the message from the pending map, as for an ack
			MessageSender.getInstance().dropPending(message);
			// The status is set both in the database and on the posted object, so listeners see -2
			// without reloading.
			MsgDao.updateStatus(MyApplication.getInstance(), message.getId(), -2);
			message.setMsgStatus(-2);
			Bundle extra = new Bundle();
			extra.putSerializable("extra_msg", message);
			EventBus.getDefault().post(new ChatParams("key_msg_status_changed", extra));
		}
	}
}
