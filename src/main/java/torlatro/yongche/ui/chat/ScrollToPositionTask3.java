/*
 * Runnable that, when run, hands its stored int to the activity's superResetMessageStatus.
 */
package torlatro.yongche.ui.chat;

class ScrollToPositionTask3 implements Runnable {

	final ChatActivity_ activity;
	final int position;
	
	ScrollToPositionTask3 (ChatActivity_ activity, int position) {
		this.activity = activity;
		this.position = position;
	}
	
	@Override
	public void run() {
		activity.superResetMessageStatus(position);
	}

}
