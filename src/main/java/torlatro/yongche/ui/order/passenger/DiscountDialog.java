/*
 * Coupon dialog for one order. onCreateDialog builds an adapter and a plain ListView, starts the
 * request and returns the AlertDialog at once, and rows appear when the response replaces the
 * adapter's items. A tap passes the row's Payment to the listener, if one is set, and then
 * dismisses. Requests are tagged with this fragment and cancelled in onDestroy.
 */
package torlatro.yongche.ui.order.passenger;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.Response;

import torlatro.yongche.i.net.VolleyManager;
import torlatro.yongche.model.Payment;
import torlatro.yongche.request.ApiErrorHandler;
import torlatro.yongche.request.DiscountRequests;
import torlatro.yongche.session.Paginator;
import torlatro.yongche.ui.view.DiscountListItemView;
import torlatro.yongche.ui.view.DiscountListItemView_;
import torlatro.yongche.util.DataListAdapter;

/**
 * Lists the coupons usable for the order (Discount/choose_discount) and hands the tapped one to
 * the listener.
 */
public class DiscountDialog extends DialogFragment {

    /**
     * May stay null; a tap then only closes the dialog.
     */
    private OnCouponSelectedListener listener;

    private DataListAdapter adapter;

    public void setListener(OnCouponSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        adapter = new DataListAdapter(getActivity()) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // A recycled row is reused whenever one is given, so every row in this list must
                // be a DiscountListItemView.
                DiscountListItemView item = view == null ? DiscountListItemView_.build(context)
                        : (DiscountListItemView) view;
                // The two flags mark the first and last rows. With 3 coupons, row 0 gets (true,
                // false) and row 2 gets (false, true); a single coupon gets both true.
                item.bindData((Payment) items.get(position), position == 0, position == getCount() - 1);
                return item;
            }
        };
        ListView list = new ListView(getActivity());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onCouponSelected((Payment) adapter.getItem(position));
                }
                // The dialog closes on every tap, whether or not a listener is set.
                dismiss();
            }
        });
        loadCoupons();
        return new AlertDialog.Builder(getActivity()).setTitle("选择代金券").setView(list)
                .setNegativeButton("取消", null).create();
    }

    private void loadCoupons() {
        Paginator page = new Paginator();
        page.setPage(1);
        // This needs an "orderId" argument, so arguments must be set before the dialog is shown.
        // Only page 1 is requested and no further pages are loaded.
        VolleyManager.addRequestWithTag(DiscountRequests.chooseDiscountRequest(getArguments().getInt("orderId"), page,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        // The response is cast to Paginator, and its items replace whatever the
                        // adapter held.
                        adapter.setItems(((Paginator) response).getItems());
                    }
                }, new ApiErrorHandler(getActivity()) {
                }), this);
    }

    @Override
    public void onDestroy() {
        // Cancelling by this tag stops pending coupon requests from delivering into the adapter
        // once the fragment is destroyed.
        VolleyManager.cancelAll(this);
        super.onDestroy();
    }
}
