/*
 * Runnable that calls setSelectionFromTop on the pull-to-refresh list's inner ListView, so the
 * position includes header rows and offset is measured from the list's top.
 */
package torlatro.yongche.ui.chat;

import android.widget.ListView;

class ScrollToPositionTask implements Runnable {

	final ChatActivity activity;
	
	final int position;
	final int offset;
	
	ScrollToPositionTask(ChatActivity activity,int pos, int offset) {
		this.activity = activity;
		this.position = pos;
		this.offset = offset;
	}
	
	@Override
	public void run() {
		((ListView) activity.listView.getRefreshableView()).setSelectionFromTop(position, offset);
	}
}
