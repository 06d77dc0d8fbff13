/*
 * One-method callback; CarAnimationDialogListener implements it to close its dialog.
 */
package torlatro.yongche.ui.view;

public interface DismissListener {

    void onDismiss();

}
