/*
 * Pull-to-refresh handler for PagingListViewActivity. Pulling down does nothing. Pulling up loads
 * the next page by moving the session forward one page and rebinding.
 */
package torlatro.yongche.ui.comm;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PagingRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final PagingListViewActivity activity;

    PagingRefreshListener(PagingListViewActivity paginglistviewactivity) {
        activity = paginglistviewactivity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pulltorefreshbase) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pulltorefreshbase) {
        // The page number is advanced before bindCurrentSession runs, so page 1 becomes page 2.
        activity.session.setPage(1 + activity.session.getPage());
        // The rebind reads the already-advanced session.
        activity.bindCurrentSession();
    }
}
