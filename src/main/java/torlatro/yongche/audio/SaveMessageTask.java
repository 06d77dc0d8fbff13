/*
 * Saves one chat message through MsgDao on a pool thread; MessageSender.addPending submits one for
 * every non-null message it receives.
 */
package torlatro.yongche.audio;

import torlatro.yongche.MyApplication;
import torlatro.yongche.database.MsgDao;
import torlatro.yongche.model.ChatMessage;

class SaveMessageTask implements Runnable {

	final MessageSender sender;

	final ChatMessage message;

	SaveMessageTask(MessageSender sender, ChatMessage message) {
		this.sender = sender;
		this.message = message;
	}

	@Override
	public void run() {
		MsgDao.save(MyApplication.getInstance(), message);
	}
}
