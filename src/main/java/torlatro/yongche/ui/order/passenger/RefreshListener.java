/*
 * Pull-to-refresh callbacks for the history list; both directions load through loadOrders, and
 * only pull down resets paging first.
 */
package torlatro.yongche.ui.order.passenger;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * History list: pull down reloads from page 1, pull up fetches the next page.
 */
class RefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final PassengerHistoryOrderListActivity activity;

    RefreshListener(PassengerHistoryOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Paging is reset first so the load asks for page 1, which PassengerDataListener treats as
        // replacing the rows.
        activity.resetPaging();
        activity.loadOrders();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadOrders();
    }
}
