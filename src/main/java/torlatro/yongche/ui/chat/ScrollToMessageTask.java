/*
 * Runnable that holds a timestamp until run, then passes it to the activity's superMarkReadStatus.
 */
package torlatro.yongche.ui.chat;

class ScrollToMessageTask implements Runnable {

	final ChatActivity_ activity;
	final long timestamp;
	
	ScrollToMessageTask (ChatActivity_ activity, long timestamp) {
		this.activity = activity;
		this.timestamp = timestamp;
	}
	
	@Override
	public void run() {
		activity.superMarkReadStatus(timestamp);
	}

}
