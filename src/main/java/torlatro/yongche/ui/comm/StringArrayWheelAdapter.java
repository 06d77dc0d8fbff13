/*
 * Wheel text adapter over a string array: the item count is the array length and each index's text
 * is that array element.
 */
package torlatro.yongche.ui.comm;

public class StringArrayWheelAdapter extends kankan.wheel.widget.adapters.AbstractWheelTextAdapter {

	private String items[];
	
	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public CharSequence getItemText(int index) {
		// index must be between 0 and length minus 1, otherwise the array access throws.
		return items[index];
	}

	
	protected StringArrayWheelAdapter() {
		super(null, 0, 0);
	}	
	
}
