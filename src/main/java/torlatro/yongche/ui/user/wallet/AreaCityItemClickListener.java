/*
 * Ends the area-and-city picker with RESULT_OK when a city row is tapped, returning both the
 * chosen area and the chosen city.
 */
package torlatro.yongche.ui.user.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import torlatro.yongche.f.bank.City;

class AreaCityItemClickListener implements android.widget.AdapterView.OnItemClickListener{

	AreaCityItemClickListener(AreaAndCityListActivity areaandcitylistactivity){
		activity = areaandcitylistactivity;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // The city popup is closed first, so it is not left showing over an activity that is
        // finishing.
        if(activity.popupWindow.isShowing())
            activity.popupWindow.dismiss();
        // The tag is the City that CityAdapter stored on the row.
        City city = (City)view.getTag();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Both values go into one bundle under the 51_extra_data extra. activity.area was set by
        // the area tap that opened the popup.
        bundle.putSerializable("area", activity.area);
        bundle.putSerializable("city", city);
        intent.putExtra("51_extra_data", bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
	
	final AreaAndCityListActivity activity;
}
