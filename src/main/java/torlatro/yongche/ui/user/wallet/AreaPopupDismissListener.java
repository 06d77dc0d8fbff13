/*
 * Unchecks the area row stored by AreaListItemClickListener when the city popup closes. If no row
 * was stored, it does nothing.
 */
package torlatro.yongche.ui.user.wallet;

class AreaPopupDismissListener implements android.widget.PopupWindow.OnDismissListener {

	@Override
	public void onDismiss()
    {
        if(activity.checkedTextView != null)
            activity.checkedTextView.setChecked(false);
    }

	AreaPopupDismissListener(AreaAndCityListActivity areaandcitylistactivity)
    {
        activity = areaandcitylistactivity;
    }
	
	final AreaAndCityListActivity activity;
}
