/*
 * Dialog button listener that dials the stored number with the stored context through
 * CommonUtils.dialPhone; confirmCall attaches it to the dialog's right-hand button.
 */
package torlatro.yongche.util;

import android.content.Context;
import android.content.DialogInterface;

final class CallConfirmListener implements DialogInterface.OnClickListener {
    final Context context;

    final String phone;

    CallConfirmListener(Context context, String phone) {
        this.context = context;
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CommonUtils.dialPhone(context, phone);
    }

}
