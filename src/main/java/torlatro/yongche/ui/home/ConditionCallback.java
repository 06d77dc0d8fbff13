/*
 * Callback through which a condition picker reports a SearchFilter when a condition is selected or
 * changed.
 */
package torlatro.yongche.ui.home;

import torlatro.yongche.f.bank.SearchFilter;

public interface ConditionCallback {

	public void onConditionSelected(SearchFilter condition);
	public void onConditionChanged(SearchFilter condition);
	
}
