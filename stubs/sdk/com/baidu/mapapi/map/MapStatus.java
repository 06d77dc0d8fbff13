// Stand-in for the Baidu map SDK camera state (com.baidu.mapapi.map.MapStatus): the centre
// (target), the zoom level and the overlook angle.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {

    public final LatLng target;

    public final float zoom;

    public final float overlook;

    MapStatus(LatLng target, float zoom, float overlook) {
        this.target = target;
        this.zoom = Math.max(BaiduMap.MIN_ZOOM, Math.min(BaiduMap.MAX_ZOOM, zoom));
        this.overlook = overlook;
    }

    public static class Builder {
        private LatLng target = BaiduMap.DEFAULT_TARGET;
        private float zoom = BaiduMap.DEFAULT_ZOOM;
        private float overlook;

        public Builder overlook(float overlook) {
            this.overlook = overlook;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, overlook);
        }
    }
}
