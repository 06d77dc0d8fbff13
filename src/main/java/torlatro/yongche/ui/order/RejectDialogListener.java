/*
 * Runs for whichever dialog button it is attached to, since which is ignored.
 */
package torlatro.yongche.ui.order;

import android.content.DialogInterface;

import torlatro.yongche.database.OrderDao;

/**
 * Confirmed rejection: reports it, drops the stored request and closes the screen.
 */
class RejectDialogListener implements DialogInterface.OnClickListener {
    final DriverNewOrderDetailActivity activity;

    RejectDialogListener(DriverNewOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The action request goes out first. The local row is deleted only when a session is
        // bound, and finish runs either way.
        activity.requestOrderAction();
        if (activity.order != null) {
            OrderDao.deleteOrder(activity, activity.order.getOrder().getOrderId());
        }
        activity.finish();
    }
}
