/*
 * Reports an area or city request failure through the shared ApiErrorHandler display, then hides
 * the activity's empty view.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;
import android.view.View;

import torlatro.yongche.request.ApiErrorHandler;

class AreaCityErrorListener extends ApiErrorHandler {

	AreaCityErrorListener(AreaAndCityListActivity areaandcitylistactivity, Context context)
    {
        super(context);
        activity = areaandcitylistactivity;
    }

	@Override
	public void showError(int i, String s)
    {
        super.showError(i, s);
        activity.emptyView.setVisibility(View.GONE);
    }
	
	final AreaAndCityListActivity activity;
}
