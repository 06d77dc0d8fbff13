package torlatro.yongche.ui.comm;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.n_2;

/**
 * a does nothing. b loads the next page.
 */
class PagingRefreshListener implements n_2 {
    final PagingListViewActivity activity;

    PagingRefreshListener(PagingListViewActivity paginglistviewactivity) {
        activity = paginglistviewactivity;
    }

    @Override
    public void a(PullToRefreshBase pulltorefreshbase) {
    }

    @Override
    public void b(PullToRefreshBase pulltorefreshbase) {
        // The page number is advanced before loadPage runs, so page 1 becomes page 2.
        activity.pageInfo.setPage(1 + activity.pageInfo.getPage());
        activity.loadPage();
    }
}
