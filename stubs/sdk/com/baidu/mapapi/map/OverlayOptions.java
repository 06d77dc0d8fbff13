// Stand-in for the Baidu map SDK overlay description (com.baidu.mapapi.map.OverlayOptions): what
// BaiduMap.addOverlay turns into an Overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
