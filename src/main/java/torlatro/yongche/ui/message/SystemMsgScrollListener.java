/*
 * Scroll callback that asks the activity for older messages whenever the list's end is visible.
 */
package torlatro.yongche.ui.message;

import android.widget.AbsListView;

/**
 * Loads the next older page when the last row comes into view.
 */
class SystemMsgScrollListener implements AbsListView.OnScrollListener {
    final SystemMsgListActivity activity;

    SystemMsgScrollListener(SystemMsgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, first visible 15, 5 visible and 20 in total gives 20 >= 20, so a load is
        // asked for. The total > 0 test stops an empty list (0 + 0 >= 0) from triggering. Repeat
        // callbacks are filtered by loadMore's flags.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            activity.loadMore();
        }
    }
}
