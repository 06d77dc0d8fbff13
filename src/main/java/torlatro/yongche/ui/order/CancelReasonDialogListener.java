/*
 * A dialog button handler that clears the activity's current selection: the selected item is
 * unchecked, then the reference is dropped.
 */
package torlatro.yongche.ui.order;

class CancelReasonDialogListener implements
        android.content.DialogInterface.OnClickListener {

    final CancelReasonActivity activity;

    CancelReasonDialogListener(CancelReasonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // selectedItem must be non-null here, and which dialog button was pressed is ignored.
        activity.selectedItem.setCheck(false);
        activity.selectedItem = null;
    }
}
