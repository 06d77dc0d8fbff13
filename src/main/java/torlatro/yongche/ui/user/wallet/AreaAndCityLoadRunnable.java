/*
 * Carries a loaded city list to AreaAndCityListActivity_ and passes it to showListNow on whichever
 * thread runs it.
 */
package torlatro.yongche.ui.user.wallet;

import java.util.List;

class AreaAndCityLoadRunnable implements Runnable{


	AreaAndCityLoadRunnable(AreaAndCityListActivity_ areaandcitylistactivity_, List list)
    {
		activity = areaandcitylistactivity_;
		cityList = list;
    }

	@Override
	public void run()
    {
        activity.showListNow(cityList);
    }

	
	final AreaAndCityListActivity_ activity;
    final List cityList;
	
}
