// Stand-in for the Baidu navigation SDK guidance listener (com.baidu.navisdk.ui.routeguide.IBNavigatorListener).
package com.baidu.navisdk.ui.routeguide;

import com.baidu.navisdk.model.datastruct.LocData;
import com.baidu.navisdk.model.datastruct.SensorData;

public interface IBNavigatorListener {

    void notifyViewModeChanged(int mode);

    void onYawingRequestStart();

    void onYawingRequestSuccess();

    /**
     * page 1: guidance ended by the user (back); 2: guidance ended at the destination.
     */
    void onPageJump(int page, Object arg);

    void notifyStartNav();

    void notifyLoacteData(LocData locData);

    void notifyGPSStatusData(int status);

    void notifyNmeaData(String nmea);

    void notifySensorData(SensorData sensorData);
}
