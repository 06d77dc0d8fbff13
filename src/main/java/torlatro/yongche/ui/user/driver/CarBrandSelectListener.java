/*
 * Scrolls the brand list to the row mapped to a selected index letter; letters absent from
 * letterPositions, or a null map, leave the list where it is.
 */
package torlatro.yongche.ui.user.driver;

import torlatro.yongche.ui.comm.listview.OnLetterSelectedListener;

class CarBrandSelectListener implements
		OnLetterSelectedListener {
	final CarBrandActivity activity;
	CarBrandSelectListener(CarBrandActivity activity){
		this.activity  = activity;
	}
	@Override
	public void onLetterSelected(int index, String text) {
		if (activity.letterPositions != null) {

			if (activity.letterPositions.containsKey(text)) {
				// The map is raw, so its value is cast to Integer; for example, "B" mapped to 12
				// scrolls to row 12.
				int position = (Integer) activity.letterPositions.get(text);
				activity.brandList.setSelection(position);
			}
		}
	}
}
