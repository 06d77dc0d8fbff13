package torlatro.yongche.ui.order.passenger;

import android.content.DialogInterface;

import torlatro.yongche.session.CarTypeChoice;

class OrderDetailDialogClickListener implements android.content.DialogInterface.OnClickListener {
    final NewReleaseOrderActivity activity;
    final CarTypeChoice order;

    OrderDetailDialogClickListener(NewReleaseOrderActivity m, CarTypeChoice order) {
        this.activity = m;
        this.order = order;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passes the unpaid order's id (kept in price) and asks the detail screen to finish once paid. This
        // activity stays open.
        PassengerOrderDetailActivity_.create(activity).withOrderId(order.price).withFinishWhenPaid(true)
                .start();
    }
}
