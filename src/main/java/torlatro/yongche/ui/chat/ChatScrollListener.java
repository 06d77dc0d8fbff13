/*
 * On every scroll callback, checks the message at the bottom of the visible list and, if it is
 * still pending, removes its id through removePendingMsg.
 */
package torlatro.yongche.ui.chat;

import android.widget.AbsListView;
import android.widget.ListView;

import torlatro.yongche.model.ChatMessage;

/**
 * Drops a pending message from the new-message tip once the user scrolls to it.
 */
class ChatScrollListener implements AbsListView.OnScrollListener {

	final ChatActivity activity;
	
	ChatScrollListener(ChatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// Does no work while nothing is pending, since onScroll fires many times during one
		// scroll.
		if (activity.pendingMsgIds.size() > 0) {
			int headerViewCount = ((ListView) activity.listView.getRefreshableView()).getHeaderViewsCount();
			// Subtracting the header count turns a ListView position into an adapter index: with
			// one header and last visible position 5, the message is adapter index 4.
			int pos = ((ListView) activity.listView.getRefreshableView()).getLastVisiblePosition() - headerViewCount;
			// Skips a negative index (no visible row, or only headers showing) and any index at or
			// past the adapter's end.
			if (pos >= 0 && pos < activity.adapter.getCount()) {
				ChatMessage msg = activity.adapter.getMessage(pos);
				if (msg != null) {
					activity.removePendingMsg(msg.getId());
				}
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView absListView, int scrollState) {
	}
	
	

}
