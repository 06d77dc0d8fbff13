package torlatro.yongche.ui.chat;

import torlatro.yongche.model.ChatMessage;

/**
 * Adds the given message to the list when run.
 */
class UpdateMessageTask implements Runnable {

	final ChatActivity_ activity;
	final ChatMessage message;
	
	UpdateMessageTask(ChatActivity_ activity,ChatMessage message) {
		this.activity = activity;
		this.message = message;
	}
	
	@Override
	public void run() {
		activity.superAddMessage(message);
	}

}
