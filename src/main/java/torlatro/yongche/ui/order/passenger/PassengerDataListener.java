/*
 * Volley success callback for the passenger history list: it always ends the refresh, merges the
 * received page into the activity's adapter, and advances the activity's page counter when the
 * page was full.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

import com.android.volley.Response;

import java.util.ArrayList;

import torlatro.yongche.f.bank.OrderHolder;

/**
 * History list: takes one page of orders; page 1 replaces the rows and the progress view.
 */
class PassengerDataListener implements Response.Listener<ArrayList<OrderHolder>> {
    final PassengerHistoryOrderListActivity activity;

    PassengerDataListener(PassengerHistoryOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ArrayList<OrderHolder> result) {
        activity.finishRefresh();
        // Only page 1 clears the adapter, so later pages append below the earlier ones.
        if (activity.page == 1) {
            activity.loadingView.setVisibility(View.GONE);
            activity.adapter.clear();
        }
        // A null result adds no rows but still reaches the paging check.
        if (result != null) {
            activity.adapter.addAll(result);
        }
        // A full page means more may follow, so the next load asks for the following page.
        if (activity.isFullPage(result)) {
            activity.page++;
        } else {
            activity.setPullFromStart();
        }
    }
}
