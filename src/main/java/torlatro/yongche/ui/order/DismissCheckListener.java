/*
 * Dialog button handler that closes the dialog, then unchecks and forgets the cancel screen's
 * selected item, so the next choice starts with nothing selected.
 */
package torlatro.yongche.ui.order;

import android.content.DialogInterface;

class DismissCheckListener implements android.content.DialogInterface.OnClickListener {
    final CancelReasonActivity activity;

    DismissCheckListener(CancelReasonActivity cancelreasonactivity) {
        super();
        activity = cancelreasonactivity;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
        if(activity.selectedItem != null)
        {
            activity.selectedItem.setCheck(false);
            activity.selectedItem = null;
        }
    }
}
