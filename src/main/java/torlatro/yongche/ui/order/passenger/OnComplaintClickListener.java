package torlatro.yongche.ui.order.passenger;

import android.view.View;

import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;

class OnComplaintClickListener implements View.OnClickListener {
    final PassengerOrderDetailFragment fragment;

    OnComplaintClickListener(PassengerOrderDetailFragment fragment, RideOrder order) {
        this.fragment = fragment;
        // The order is captured at construction, and refreshDetail() attaches a new listener each
        // time.
        this.order = order;
    }

    final RideOrder order;

    @Override
    public void onClick(View v) {
        // Shows the order's start address text under a cancel-reason title.
        new AlertDialogBuilder(fragment.getActivity()).setTitle("取消原因")
                .setMessage(order.getStartAddress()).setPositiveButton("知道了", null).show();
    }
}
