package torlatro.yongche.ui.comm;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * a does nothing. b loads the next page.
 */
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
        // The page number is advanced before loadPage runs, so page 1 becomes page 2.
        activity.pageInfo.setPage(1 + activity.pageInfo.getPage());
        activity.loadPage();
    }
}
