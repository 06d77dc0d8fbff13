// Stand-in for the Baidu navigation SDK sensor sample (com.baidu.navisdk.model.datastruct.SensorData),
// the argument of IBNavigatorListener.notifySensorData. The stand-in navigator reports none.
package com.baidu.navisdk.model.datastruct;

public class SensorData {

    public float heading;
}
