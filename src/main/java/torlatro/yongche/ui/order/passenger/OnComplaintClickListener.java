/*
 * Shows a dialog with a cancel-reason title and, as its message, the start-address field of the
 * order passed in. The order and fragment are fixed when the listener is built, and the dialog's
 * only button just closes it.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;

class OnComplaintClickListener implements View.OnClickListener {
    final PassengerOrderDetailFragment fragment;

    OnComplaintClickListener(PassengerOrderDetailFragment fragment, RideOrder order) {
        this.fragment = fragment;
        this.order = order;
    }

    final RideOrder order;

    @Override
    public void onClick(View v) {
        // RideOrder's startAddress holds the cancel reason (order_cancel_reason, read by
        // CarpoolOrderParser).
        new AlertDialogBuilder(fragment.getActivity()).setTitle("取消原因")
                .setMessage(order.getStartAddress()).setPositiveButton("知道了", null).show();
    }
}
