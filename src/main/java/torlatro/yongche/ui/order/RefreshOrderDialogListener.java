package torlatro.yongche.ui.order;

import android.content.DialogInterface;

/**
 * Dialog button handler for the multi-order screen: when an order is current, reloads the order
 * list and deletes that order's record; with no current order the click does nothing.
 */
class RefreshOrderDialogListener implements android.content.DialogInterface.OnClickListener {

    final DriverMultiOrderDetailActivity activity;

    RefreshOrderDialogListener(DriverMultiOrderDetailActivity driverorderdetailactivity) {
        super();
        activity = driverorderdetailactivity;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        if(activity.currentOrder != null)
        {
            activity.refreshOrderList();
            activity.deleteOrderRecord(activity.currentOrder);
        }
    }
}
