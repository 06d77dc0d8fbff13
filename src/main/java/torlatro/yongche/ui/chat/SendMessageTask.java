package torlatro.yongche.ui.chat;

import torlatro.yongche.model.ChatMessage;

/**
 * Resends the given message when run.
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
		activity.resendMessage(message);
	}

}
