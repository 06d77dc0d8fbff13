/*
 * Runnable that passes its stored, untyped List to the activity's superAppendMessages when run.
 */
package torlatro.yongche.ui.chat;

import java.util.List;

class UpdateMessageListTask implements Runnable {

	final ChatActivity_ activity;
	final List list;
	UpdateMessageListTask(ChatActivity_ activity,List list) {
		this.activity = activity;
		this.list = list;
	}
	
	@Override
	public void run() {
		activity.superAppendMessages(list);
	}

}
