/*
 * Runnable that passes its stored, untyped List to the activity's superPrependMessages when run.
 */
package torlatro.yongche.ui.chat;

import java.util.List;

class UpdateMessageListTask2 implements Runnable {

	final ChatActivity_ activity;
	final List list;
	UpdateMessageListTask2(ChatActivity_ activity,List list) {
		this.activity = activity;
		this.list = list;
	}
	
	@Override
	public void run() {
		activity.superPrependMessages(list);
	}

}
