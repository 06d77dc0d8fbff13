/*
 * Dialog button handler that only redraws the payment screen through refreshViews, whichever
 * button is pressed.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.DialogInterface;

class PayOrderDialogOkListener implements DialogInterface.OnClickListener {

    final PayOrderActivity activity;

    PayOrderDialogOkListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.refreshViews();
    }
}
