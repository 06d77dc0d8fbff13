/*
 * Receives a cancel or a confirmed date and time filter from the date picker.
 */
package torlatro.yongche.ui.near;

import torlatro.yongche.f.bank.DateFilter;

public interface TimeSelectListener {
	void onCancel();

	void onConfirm(DateFilter filter);
}
