package torlatro.yongche.ui.near;

/**
 * Receives the chosen label from WheelSelectView, or a cancel.
 */
public interface WheelSelectListener {
	void onCancel();

	void onConfirm(String value);
}
