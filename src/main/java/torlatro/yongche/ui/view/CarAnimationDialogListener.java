/*
 * Adapts DismissListener to a CarAnimationDialog, closing that dialog whenever onDismiss is
 * called.
 */
package torlatro.yongche.ui.view;

class CarAnimationDialogListener implements DismissListener {
    final CarAnimationDialog dialog;

    CarAnimationDialogListener(CarAnimationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss() {
        dialog.dismiss();
    }
}
