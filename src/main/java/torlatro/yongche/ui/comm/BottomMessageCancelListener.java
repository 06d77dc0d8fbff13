/*
 * Click handler for the bottom message dialog's cancel button; it forwards each click to
 * onCancelClicked, which dismisses the dialog and tells its listener.
 */
package torlatro.yongche.ui.comm;

import android.view.View;

class BottomMessageCancelListener implements View.OnClickListener {
    final BottomMessageDialogFragment dialog;

    BottomMessageCancelListener(BottomMessageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onCancelClicked();
    }
}
