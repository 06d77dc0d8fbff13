package torlatro.yongche.ui.order.passenger;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-to-refresh listener for the order list: pulling down resets paging and reloads; pulling up
 * loads the next page using the current page index.
 */
class PassengerOrderListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final PassengerOrderListActivity activity;

    PassengerOrderListRefreshListener(PassengerOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.resetPaging();
        activity.loadOrders();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadOrders();
    }
}
