package torlatro.yongche.ui.order.passenger;

import android.view.View;

import com.android.volley.Response;

import java.util.ArrayList;

import torlatro.yongche.f.bank.OrderHolder;

/**
 * Success listener for a page of the passenger order list, merging the page into the adapter and
 * advancing paging.
 */
class PassengerOrderListCallback implements Response.Listener<ArrayList<OrderHolder>> {

    final PassengerOrderListActivity activity;

    PassengerOrderListCallback(PassengerOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ArrayList<OrderHolder> result) {
        onOrdersLoaded(result);
    }

    public void onOrdersLoaded(ArrayList<OrderHolder> result) {
        activity.stopRefreshing();
        // Page 1 is a fresh load, so the list is shown, the spinner hidden and old rows cleared
        // before adding.
        if (activity.pageIndex == 1) {
            activity.listView.setVisibility(View.VISIBLE);
            activity.progress.setVisibility(View.GONE);
            activity.orderAdapter.clear();
        }
        if (result != null) {
            activity.orderAdapter.addAll(result);
        }
        // A full page advances to the next page index; a short page switches pull-to-refresh to
        // start-only mode, so no further pages are requested.
        if (activity.isFullPage(result)) {
            activity.pageIndex++;
        } else {
            activity.setPullFromStart();
        }
        activity.startCountdown();
    }
}
