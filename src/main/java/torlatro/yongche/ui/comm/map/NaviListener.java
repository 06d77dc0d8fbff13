/*
 * Receives navigation guidance events for BNavigationActivity. It closes the activity on page
 * jumps and dismisses the wait dialog when guidance starts, and it ignores location, GPS, NMEA,
 * sensor, view-mode and yaw events.
 */
package torlatro.yongche.ui.comm.map;

import com.baidu.navisdk.BaiduNaviManager;
import com.baidu.navisdk.model.datastruct.LocData;
import com.baidu.navisdk.model.datastruct.SensorData;
import com.baidu.navisdk.ui.routeguide.IBNavigatorListener;

class NaviListener implements IBNavigatorListener {
    final BNavigationActivity activity;

    NaviListener(BNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void notifyViewModeChanged(int i) {

    }

    @Override
    public void onYawingRequestStart() {

    }

    @Override
    public void onYawingRequestSuccess() {

    }

    @Override
    public void onPageJump(int i, Object o) {

        // Page codes 1 and 2 both finish the activity; any other code is ignored.
        if (1 == i) {
            activity.finish();
        } else if (2 == i) {
            activity.finish();
        }
    }

    @Override
    public void notifyStartNav() {
        BaiduNaviManager.getInstance().dismissWaitProgressDialog();
    }

    @Override
    public void notifyLoacteData(LocData locData) {

    }

    @Override
    public void notifyGPSStatusData(int i) {

    }

    @Override
    public void notifyNmeaData(String s) {

    }

    @Override
    public void notifySensorData(SensorData sensorData) {

    }
}
