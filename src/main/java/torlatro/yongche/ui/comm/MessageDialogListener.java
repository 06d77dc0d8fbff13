/*
 * Callbacks a message dialog calls after it has dismissed itself on confirm or on cancel.
 */
package torlatro.yongche.ui.comm;

public interface MessageDialogListener {
	public void onConfirm();

	public void onCancel();
}
