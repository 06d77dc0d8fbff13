/*
 * Wraps a BaiduMap with helpers that add markers and polylines, clear overlays, centre the camera
 * on the user's location and frame a set of points. Each method that calls the map first skips its
 * work when the map is null. Markers are built from a drawable resource and a z-index and go
 * through addOverlay, which returns the created overlay only when it is a Marker.
 */
package torlatro.yongche.ui.comm.map;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import torlatro.yongche.model.Location;

public class MapOverlayHelper {

    private BaiduMap map;

    public MapOverlayHelper(BaiduMap map) {
        this.map = map;
    }

    /**
     * Has no null check; point must be non-null.
     */
    public static LatLng toLatLng(Location point) {
        return new LatLng(point.getLat(), point.getLng());
    }


    /**
     * Returns null when there is no map, and also for options that create something other than a
     * Marker, such as a polyline.
     */
    public Marker addOverlay(OverlayOptions option) {
        if (map == null) {
            return null;
        } else {
            Overlay overlay = map.addOverlay(option);
            return overlay instanceof Marker ? (Marker) overlay : null;
        }
    }

    public Marker addMarker(LatLng latlng, int drawableId, int zIndex) {
        OverlayOptions option = new MarkerOptions().position(latlng).zIndex(zIndex)
                .icon(BitmapDescriptorFactory.fromResource(drawableId));
        return addOverlay(option);
    }

    public void clearOverlays() {
        if (map != null) {
            map.clear();
        }
    }

    /**
     * A null or empty list is ignored; each point gets its own marker with the same icon and
     * z-index.
     */
    public void addMarkers(ArrayList<LatLng> pointList, int drawableId, int zIndex) {
        if (pointList == null || pointList.isEmpty()) {
            return;
        }
        for (LatLng latlng : pointList) {
            addMarker(latlng, drawableId, zIndex);
        }
    }

    /**
     * The bounds include every point in the list; they are built even when map is null, and only
     * the animation is skipped.
     */
    public void zoomToFit(List<LatLng> allPointList) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for(LatLng latlng : allPointList) {
            builder.include(latlng);
        }
        LatLngBounds bounds = builder.build();

        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(bounds);
        if (map != null) {
            map.animateMapStatus(update);
        }
    }

    /**
     * The result of addOverlay is discarded, since it is null for a polyline.
     */
    public void addPolyline(List<LatLng> pointList, int width, int color, int zIndex) {
        OverlayOptions option = new PolylineOptions().points(pointList).color(color).zIndex(zIndex).width(width);
        addOverlay(option);
    }

    public void showMyLocation(Location location, Drawable drawable) {
        if (map == null) {
            return;
        }

        // Enables the location layer on each call, sets a fixed direction of 100, then animates
        // the map centre to the location.
        map.setMyLocationEnabled(true);
        MyLocationData locationData = new MyLocationData.Builder()
                .direction(100).latitude(location.getLat())
                .longitude(location.getLng()).build();
        map.setMyLocationData(locationData);

        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(location.getLat(), location.getLng()));
        map.animateMapStatus(update);
    }
}
