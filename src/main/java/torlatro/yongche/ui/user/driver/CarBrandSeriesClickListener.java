/*
 * Handles a tap on a type name: the tapped string, plus the brand, series and sortIndex fixed at
 * construction, either go straight back to the caller or are submitted first, depending on the
 * activity's carType.
 */
package torlatro.yongche.ui.user.driver;

import android.view.View;
import android.widget.AdapterView;

class CarBrandSeriesClickListener implements AdapterView.OnItemClickListener {
	final CarBrandNameAdapter adapter;
	final String brand;
	final String series;
	final int sortIndex;
	final CarBrandActivity activity;
	CarBrandSeriesClickListener(CarBrandActivity activity,CarBrandNameAdapter adapter, String brand,
			String series,int sortIndex) {
		this.activity = activity;
		this.adapter = adapter;
		this.brand = brand;
		this.series = series;
		this.sortIndex = sortIndex;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String type = (String) adapter.getItem(position);
		// In TYPE_MODEL mode the choice is only returned; every other mode calls submitCarInfo
		// instead.
		if(activity.carType == CarBrandActivity.TYPE_MODEL){
			activity.finishWithResult(brand,series,sortIndex,type);
		}else{
			activity.submitCarInfo(brand,series,sortIndex,type);
		}
	}
}
