package torlatro.yongche.ui.chat;

/**
 * Runs the base onNoConnect when run.
 */
class RefreshListTask implements Runnable {

	final ChatActivity_ activity;

	RefreshListTask(ChatActivity_ activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.superOnNoConnect();
	}

}
