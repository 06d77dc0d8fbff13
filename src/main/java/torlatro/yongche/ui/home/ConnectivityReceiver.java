/*
 * Runs the city screen's restartLocating when a connectivity broadcast arrives while the device
 * reports a network connection; a broadcast that reports a lost network does nothing.
 */
package torlatro.yongche.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import torlatro.yongche.util.CommonUtils;

/**
 * Registered by FirstChooseCityActivity while it is started: when the network comes back it locates
 * again and reloads the city list.
 */
class ConnectivityReceiver extends BroadcastReceiver {
	final FirstChooseCityActivity activity;

	ConnectivityReceiver(FirstChooseCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The sticky broadcast delivered on registration is not a change of the network.
		if (!isInitialStickyBroadcast() && CommonUtils.isNetworkConnected(context)) {
			// This runs on every such broadcast while connected, so switching networks also
			// locates again.
			activity.restartLocating();
		}
	}
}
