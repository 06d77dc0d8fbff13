/*
 * Runnable that, when run, passes its stored message to superRefreshMessageView on the activity.
 */
package torlatro.yongche.ui.chat;

import torlatro.yongche.model.ChatMessage;

class ShowMessageTask implements Runnable {

	final ChatActivity_ activity;
	final ChatMessage message;
	
	ShowMessageTask (ChatActivity_ activity, ChatMessage message) {
		this.activity = activity;
		this.message = message;
	}
	
	@Override
	public void run() {
		activity.superRefreshMessageView(message);
	}

}
