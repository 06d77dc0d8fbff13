/*
 * Shows City entries as text rows for AreaAndCityListActivity and tags each row with its City, so
 * AreaCityItemClickListener can read the picked city back.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import torlatro.yongche.f.bank.City;
import torlatro.yongche.ui.view.TextListItem;
import torlatro.yongche.ui.view.TextListItem_;
import torlatro.yongche.util.DataListAdapter;

class CityAdapter extends DataListAdapter {

	public CityAdapter(AreaAndCityListActivity areaandcitylistactivity, Context context)
	{
	    super(context);
	    activity = areaandcitylistactivity;
	}
	
	
	@Override
	public View getView(int i, View view, ViewGroup viewgroup){
        TextListItem citylistitem;
        if(view == null)
        {
            citylistitem = TextListItem_.build(context);
        } else
        {
            citylistitem = (TextListItem)view;
        }
        City city = (City)getItem(i);
        citylistitem.setText(city.getCityName());
        // Only the top row has no divider: row 0 gets none, and rows 1 and later get one.
        if(i == 0)
            citylistitem.setDivider(false);
        else
            citylistitem.setDivider(true);
        citylistitem.setTag(city);
        return citylistitem;
    }
	  final AreaAndCityListActivity activity;
}
