/*
 * Handles the area list response. A null list shows a failure toast and hides the empty view (8 is
 * View.GONE). Any other list goes to showList.
 */
package torlatro.yongche.ui.user.wallet;

import com.android.volley.Response;

import java.util.List;

class AreaCityLoadCallback implements Response.Listener<List>{

	AreaCityLoadCallback(AreaAndCityListActivity areaandcitylistactivity)
    {
		activity = areaandcitylistactivity;
    }

    @Override
    public void onResponse(List list)
    {
        if(list == null)
        {
            activity.showToast2("获取信息失败，请稍后重试");
            activity.emptyView.setVisibility(8);
        } else
        {
            activity.showList(list);
        }
    }
	
	final AreaAndCityListActivity activity;
}
