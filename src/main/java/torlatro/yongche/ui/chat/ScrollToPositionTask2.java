/*
 * Runnable that passes its stored int to the activity's superScrollListBy when run.
 */
package torlatro.yongche.ui.chat;

class ScrollToPositionTask2 implements Runnable {

	final ChatActivity_ activity;
	final int position;
	
	ScrollToPositionTask2(ChatActivity_ activity,int pos) {
		this.activity = activity;
		this.position = pos;
	}
	
	@Override
	public void run() {
		activity.superScrollListBy(position);
	}

}
