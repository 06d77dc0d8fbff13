/*
 * Click handler for the bottom message dialog's confirm button; each click goes to
 * onConfirmClicked, which dismisses the dialog and then calls the listener's onConfirm.
 */
package torlatro.yongche.ui.comm;

import android.view.View;

class BottomMessageConfirmListener implements View.OnClickListener {
    final BottomMessageDialogFragment dialog;

    BottomMessageConfirmListener(BottomMessageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onConfirmClicked();
    }
}
