/*
 * Handles a tap on the new-message tip. It clears the activity's pending message ids, refreshes
 * the tip, and scrolls the list to a position past the rows that were already shown, adding the
 * list's header views and one more.
 */
package torlatro.yongche.ui.chat;

import android.view.View;
import android.widget.ListView;

class LoadMoreClickListener implements View.OnClickListener {
    final ChatActivity activity;

    LoadMoreClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int toScroll = activity.adapter.getCount() - activity.pendingMsgIds.size();

        activity.pendingMsgIds.clear();
        activity.updateTipView();

        toScroll = toScroll + 1 + ((ListView) activity.listView.getRefreshableView()).getHeaderViewsCount();
        activity.scrollListTo(toScroll, activity.listView.getMeasuredHeight());
    }
}
