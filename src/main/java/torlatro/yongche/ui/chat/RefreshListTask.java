package torlatro.yongche.ui.chat;

/**
 * Only hides the loading indicator when run.
 */
class RefreshListTask implements Runnable {

	final ChatActivity_ activity;

	RefreshListTask(ChatActivity_ activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.hideLoading();
	}

}
