/*
 * Reacts to camera moves in the location picker. It hides the anchor bubble when a move starts.
 * When a move ends it starts a Timer that runs MapStatusPoller at once and then every 100 ms.
 */
package torlatro.yongche.ui.comm.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;

import java.util.Timer;

class MapStatusListener implements BaiduMap.OnMapStatusChangeListener {
    final LocationPickerFragment owner;

    MapStatusListener(LocationPickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        Timer timer = new Timer();
        // Each finished move gets a new Timer, which is passed to the poller together with the
        // final status.
        timer.schedule(new MapStatusPoller(this, mapStatus, timer), 0, 100);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        owner.anchor.hideBubble();
    }
}
