/*
 * Location callback for the nearby list that shares its retry counter with the fragment. A failure
 * or a 0,0 position triggers loadLocation again while retryCount is below 3. A real position
 * resets the counter and requests nearby orders at those coordinates.
 */
package torlatro.yongche.ui.home;

import com.umeng.analytics.MobclickAgent;

import torlatro.yongche.model.Location;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.LocationCallback;

/**
 * 加载周边单时，获取当前位置的Callback
 */
class NearByLocationListener extends
		LocationCallback {
	final NearByListFragment fragment;

	NearByLocationListener(NearByListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLocationFailed() {
		DebugLog.info("onLocationError:" + fragment.retryCount);
		// Counts 0, 1 and 2 retry, so at most four attempts are made. At 3 an analytics event is
		// logged and the unavailable state is shown.
		if (fragment.retryCount < 3) {
			fragment.retryCount++;
			fragment.loadLocation();
		} else {
			// 已重试3次
			MobclickAgent.onEvent(fragment.getActivity(),
					"nearby_get_location_err");
			fragment.showLocationUnavailable();
		}
	}

	@Override
	public void onLocationReceived(Location loc) {
		// A 0,0 fix is treated as no fix. After three retries it is passed on anyway.
		if (loc.getLat() == 0 && loc.getLng() == 0
				&& fragment.retryCount < 3) {
			fragment.retryCount++;
			fragment.loadLocation();
		} else {

			DebugLog.info("onReceiveLocation:" + loc.toJsonString());
			// Resetting here gives the next lookup a full set of retries.
			fragment.retryCount = 0;
			fragment.requestNearbyOrders(loc.getLat(), loc.getLng());
		}
	}

}
