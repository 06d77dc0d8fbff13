// Stand-in for the Baidu location SDK options (com.baidu.location.LocationClientOption). Only the
// scan span changes what the stand-in client does (a span of 1000 ms or more repeats the fix).
package com.baidu.location;

public class LocationClientOption {

    int scanSpan;
    /**
     * Unlike in the SDK, nothing here reads coorType, openGps or needAddress.
     */
    String coorType = "bd09ll";
    boolean openGps;
    boolean needAddress;

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
