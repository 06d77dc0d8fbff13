package torlatro.yongche.ui.chat;

/**
 * Scrolls to the latest message when run.
 */
class LoadHistoryTask implements Runnable {

	final ChatActivity_ activity;
	LoadHistoryTask(ChatActivity_ activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.superScrollToLatest();
	}

}
