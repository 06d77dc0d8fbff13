/*
 * Positive-button handler of the clear-history confirmation dialog; it calls clearHistory, which
 * wipes both the stored and the displayed history.
 */
package torlatro.yongche.ui.location;

import android.content.DialogInterface;

class ClearDialogClickListener implements DialogInterface.OnClickListener {
    final ChooseLocationActivity activity;

    ClearDialogClickListener(ChooseLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.clearHistory();
    }
}
