/*
 * Timer task that checks a target captured at construction with the owner's near-location test;
 * every run stores that target as the owner's location, and a near target also cancels the timer
 * and starts the hint animation.
 */
package torlatro.yongche.ui.comm.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;

import java.util.Timer;
import java.util.TimerTask;

import torlatro.yongche.model.Location;

class MapStatusPoller extends TimerTask{
	
	
	
	MapStatusPoller(MapStatusListener mapStatusListener,
			MapStatus mapStatus, Timer timer) {
		super();
		owner = mapStatusListener;
		status = mapStatus;
		this.timer = timer;
	}

	final MapStatusListener owner;
	final MapStatus status;
	
	final Timer timer;

	@Override
	public void run() {
		LatLng target = status.target;
		
		if (owner.owner.isNearLocation(target)) {
			// Cancelling stops later runs only; this run still goes on to the location update
			// below.
			timer.cancel();

			// Timer threads are not the main thread, so the animation start is posted through a
			// lazily made main-looper Handler kept on the owner.
			if (owner.owner.handler2 == null) {
				owner.owner.handler2 = new Handler(Looper.getMainLooper());
			}

			owner.owner.handler2.post(new PostCenterTask(this));
		}

		owner.owner.location = new Location();
		owner.owner.location.setLat(target.latitude);
		owner.owner.location.setLng(target.longitude);
	}
	
}
