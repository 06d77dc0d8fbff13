/*
 * Click handler for the bottom message dialog's close button; each click only dismisses the
 * dialog, with no listener callback, unlike cancel and confirm.
 */
package torlatro.yongche.ui.comm;

import android.view.View;

class BottomMessageCloseListener implements View.OnClickListener {
    final BottomMessageDialogFragment dialog;

    BottomMessageCloseListener(BottomMessageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissDialog();
    }
}
