package torlatro.yongche.ui.chat;

/**
 * Loads the chat history when run.
 */
class LoadHistoryTask implements Runnable {

	final ChatActivity_ activity;
	LoadHistoryTask(ChatActivity_ activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.loadChatHistory();
	}

}
