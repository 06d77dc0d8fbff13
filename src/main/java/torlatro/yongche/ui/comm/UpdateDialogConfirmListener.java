/*
 * Sends each tap on the dialog's action control to UpdateDialogActivity_.onActionClick; the tapped
 * view is ignored.
 */
package torlatro.yongche.ui.comm;

import android.view.View;

class UpdateDialogConfirmListener
        implements android.view.View.OnClickListener {

    final UpdateDialogActivity_ activity;

    UpdateDialogConfirmListener(UpdateDialogActivity_ updatedialogactivity_) {
        activity = updatedialogactivity_;
    }

    @Override
    public void onClick(View view) {
        activity.onActionClick();
    }
}
