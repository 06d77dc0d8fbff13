package torlatro.yongche.ui.chat;

import torlatro.yongche.model.ChatMessage;

/**
 * Hands the new message to the base onNewMessage when run.
 */
class SendMessageTask implements Runnable {

	final ChatActivity_ activity;
	final ChatMessage message;
	SendMessageTask (ChatActivity_ activity, ChatMessage msg) {
		this.activity = activity;
		this.message = msg;
	}
	
	@Override
	public void run() {
		activity.superOnNewMessage(message);
	}

}
