// Stand-in for the Baidu map SDK camera change (com.baidu.mapapi.map.MapStatusUpdate): a new zoom,
// a new centre, or bounds to fit into the view (or into a given width and height in pixels).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {

    private final Float zoom;
    private final LatLng target;
    private final LatLngBounds bounds;
    private final int width;
    private final int height;

    MapStatusUpdate(Float zoom, LatLng target, LatLngBounds bounds, int width, int height) {
        this.zoom = zoom;
        this.target = target;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
    }

    /**
     * The status after this change, for a view of the given size. Bounds are centred and the zoom
     * is the largest that shows them whole; without a size the zoom stays.
     */
    MapStatus applyTo(MapStatus status, int viewWidth, int viewHeight) {
        if (bounds != null) {
            int w = width > 0 ? width : viewWidth;
            int h = height > 0 ? height : viewHeight;
            float z = w > 0 && h > 0 ? BaiduMap.fitZoom(bounds, w, h) : status.zoom;
            return new MapStatus(bounds.getCenter(), z, status.overlook);
        }
        return new MapStatus(target != null ? target : status.target, zoom != null ? zoom : status.zoom,
                status.overlook);
    }
}
