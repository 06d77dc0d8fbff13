package torlatro.yongche.ui.chat;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-to-refresh listener that asks the activity to load messages older than the first one
 * currently shown.
 */
class ChatPullRefreshListener implements PullToRefreshBase.OnRefreshListener2 {

	final ChatActivity activity;
	
	ChatPullRefreshListener (ChatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase arg0) {
		// Hands over the first message in the list, or null when the list is empty
		activity.resendMessage(activity.adapter.getCount() > 0 ? activity.adapter.getMessage(0) : null);
	}

	/**
	 * Does nothing, so only onPullDownToRefresh() triggers a load.
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase arg0) {
	}
	
	
	
}
