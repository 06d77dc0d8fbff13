/*
 * Opens the passenger order list screen from a dialog button. Which button was pressed is ignored,
 * and the current activity is not finished.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.DialogInterface;

class OrderListDialogClickListener implements android.content.DialogInterface.OnClickListener {
    final NewReleaseOrderActivity activity;

    OrderListDialogClickListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PassengerOrderListActivity_.intentBuilder(activity).start();
    }
}
