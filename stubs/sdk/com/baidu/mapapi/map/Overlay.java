// Stand-in for the Baidu map SDK overlay (com.baidu.mapapi.map.Overlay): something a BaiduMap
// holds and draws until it is removed.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {

    BaiduMap map;
    int zIndex;
    boolean visible = true;
    Bundle extraInfo;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (map != null) {
            map.invalidate();
        }
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
