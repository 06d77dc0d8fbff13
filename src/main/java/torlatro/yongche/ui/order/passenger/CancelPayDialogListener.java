/*
 * Dialog button handler that calls cancelPayment on the owning PayOrderActivity for whichever
 * button it is attached to, ignoring the button index.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.DialogInterface;

class CancelPayDialogListener implements DialogInterface.OnClickListener {

    final PayOrderActivity activity;

    CancelPayDialogListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.cancelPayment();
    }
}
