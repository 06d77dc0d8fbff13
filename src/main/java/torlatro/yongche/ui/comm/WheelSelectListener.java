/*
 * Receives from the wheel picker either the remark chosen on confirm or a cancel notice.
 */
package torlatro.yongche.ui.comm;

public interface WheelSelectListener {

	public void onSelect(String remark);
	public void onCancel();
	
}
