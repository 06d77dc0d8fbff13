/*
 * Runnable that passes its stored Session to the activity's superUpdateChat when run.
 */
package torlatro.yongche.ui.chat;

import torlatro.yongche.model.Session;

class ShowFileItemTask implements Runnable {

	final ChatActivity_ activity;
	final Session item;
	
	ShowFileItemTask(ChatActivity_ activity, Session item) {
		this.activity = activity;
		this.item = item;
	}
	
	@Override
	public void run() {
		activity.superUpdateChat(item);
	}

}
