/*
 * Sends each tap on the dialog's cancel control to UpdateDialogActivity_.cancelUpdate; the tapped
 * view is ignored.
 */
package torlatro.yongche.ui.comm;

import android.view.View;

class UpdateDialogCancelListener
        implements android.view.View.OnClickListener {

    final UpdateDialogActivity_ activity;

    UpdateDialogCancelListener(UpdateDialogActivity_ updatedialogactivity_) {
        activity = updatedialogactivity_;
    }

    @Override
    public void onClick(View view) {
        activity.cancelUpdate();
    }
}
