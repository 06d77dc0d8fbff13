// Stand-in for the Baidu map SDK map controller (com.baidu.mapapi.map.BaiduMap). It keeps the
// overlays, camera status, my-location data, info window and listeners it is given, draws them on
// its MapView with a Web Mercator projection (256-pixel world at zoom 0), reports camera changes,
// taps and loading to the listeners, and gives a bitmap of the view as the snapshot.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BaiduMap {

    static final float MIN_ZOOM = 3;
    static final float MAX_ZOOM = 21;
    static final float DEFAULT_ZOOM = 12;
    /** The centre before any status is set: Beijing. */
    static final LatLng DEFAULT_TARGET = new LatLng(39.915, 116.404);
    /** Half the side, in pixels, of the tap area of a marker without an image. */
    private static final float DOT_RADIUS = 12;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus mapStatus);

        void onMapStatusChange(MapStatus mapStatus);

        void onMapStatusChangeFinish(MapStatus mapStatus);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    /**
     * The SDK lets callers read the current status with getMapStatus; this stub has no such
     * getter, so the status leaves it only through the change listener.
     */
    private MapStatus status = new MapStatus(DEFAULT_TARGET, DEFAULT_ZOOM, 0);
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private InfoWindow infoWindow;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapStatusChangeListener statusChangeListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        invalidate();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        invalidate();
    }

    /**
     * Removes every overlay and the info window.
     */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        infoWindow = null;
        invalidate();
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update != null) {
            changeStatus(update.applyTo(status, view.getWidth(), view.getHeight()));
        }
    }

    /**
     * The change is applied at once; the listener sees start, change and finish as for a move.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    private void changeStatus(MapStatus next) {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status);
        }
        status = next;
        invalidate();
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(status);
            statusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        invalidate();
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        invalidate();
    }

    public void hideInfoWindow() {
        infoWindow = null;
        invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    /**
     * The map is loaded once its view is attached: the callback runs then (or at once, posted,
     * when the view is already attached).
     */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (callback != null) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    callback.onMapLoaded();
                }
            });
        }
    }

    /**
     * Posts a bitmap of the view as drawn now, or null while the view has no size.
     */
    public void snapshot(final SnapshotReadyCallback callback) {
        final Bitmap bitmap;
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        } else {
            bitmap = null;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSnapshotReady(bitmap);
            }
        });
    }

    void invalidate() {
        view.postInvalidate();
    }

    // ---- projection --------------------------------------------------------------------------

    private static double worldX(double longitude) {
        return (longitude + 180) / 360 * 256;
    }

    private static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256;
    }

    /**
     * The largest zoom at which the bounds fit into width x height pixels.
     */
    static float fitZoom(LatLngBounds bounds, int width, int height) {
        double dx = Math.abs(worldX(bounds.northeast.longitude) - worldX(bounds.southwest.longitude));
        double dy = Math.abs(worldY(bounds.northeast.latitude) - worldY(bounds.southwest.latitude));
        double zoom = MAX_ZOOM;
        if (dx > 0) {
            zoom = Math.min(zoom, Math.log(width / dx) / Math.log(2));
        }
        if (dy > 0) {
            zoom = Math.min(zoom, Math.log(height / dy) / Math.log(2));
        }
        return (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /**
     * Only target and zoom place a point: the status's overlook is carried but never used, so this
     * map never tilts or turns as the SDK's can.
     */
    private PointF toScreen(LatLng point) {
        double scale = Math.pow(2, status.zoom);
        return new PointF((float) ((worldX(point.longitude) - worldX(status.target.longitude)) * scale + view.getWidth() / 2.0),
                (float) ((worldY(point.latitude) - worldY(status.target.latitude)) * scale + view.getHeight() / 2.0));
    }

    private LatLng fromScreen(float x, float y) {
        double scale = Math.pow(2, status.zoom);
        double wx = worldX(status.target.longitude) + (x - view.getWidth() / 2.0) / scale;
        double wy = worldY(status.target.latitude) + (y - view.getHeight() / 2.0) / scale;
        double n = Math.PI * (1 - 2 * wy / 256);
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), wx / 256 * 360 - 180);
    }

    // ---- gestures from the view ----------------------------------------------------------------

    void panStart() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status);
        }
    }

    /**
     * The content follows the finger, so the centre moves the other way.
     */
    void panBy(float dx, float dy) {
        status = new MapStatus(fromScreen(view.getWidth() / 2f - dx, view.getHeight() / 2f - dy), status.zoom,
                status.overlook);
        invalidate();
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(status);
        }
    }

    void panEnd() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    /**
     * A tap on a marker (the topmost one whose image covers the point) goes to the marker
     * listener; any other tap goes to the map click listener with its coordinates.
     */
    void tap(float x, float y) {
        List<Overlay> sorted = sortedOverlays();
        for (int i = sorted.size() - 1; i >= 0; i--) {
            Overlay overlay = sorted.get(i);
            if (overlay instanceof Marker && overlay.visible && ((Marker) overlay).position != null) {
                Marker marker = (Marker) overlay;
                PointF p = toScreen(marker.position);
                Bitmap icon = marker.icon == null ? null : marker.icon.getBitmap(view.getContext());
                // A marker without an image is a dot centred on its position.
                float w = icon == null ? 2 * DOT_RADIUS : icon.getWidth();
                float h = icon == null ? 2 * DOT_RADIUS : icon.getHeight();
                float left = p.x - (icon == null ? 0.5f : marker.anchorX) * w;
                float top = p.y - (icon == null ? 0.5f : marker.anchorY) * h;
                if (x >= left && x <= left + w && y >= top && y <= top + h) {
                    if (markerClickListener != null) {
                        markerClickListener.onMarkerClick(marker);
                    }
                    return;
                }
            }
        }
        // No places are drawn on this map, so onMapPoiClick is never called, unlike the SDK, which
        // calls it for taps on map places.
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    // ---- drawing -------------------------------------------------------------------------------

    private List<Overlay> sortedOverlays() {
        List<Overlay> sorted = new ArrayList<Overlay>(overlays);
        Collections.sort(sorted, new Comparator<Overlay>() {
            @Override
            public int compare(Overlay a, Overlay b) {
                return a.zIndex < b.zIndex ? -1 : (a.zIndex == b.zIndex ? 0 : 1);
            }
        });
        return sorted;
    }

    void draw(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only polylines and markers are drawn, and only markers answer taps. An overlay of any
        // other kind stays in the list but is never shown, where the SDK also draws shapes such as
        // polygons, circles and text.
        for (Overlay overlay : sortedOverlays()) {
            if (!overlay.visible) {
                continue;
            }
            if (overlay instanceof Polyline) {
                Polyline line = (Polyline) overlay;
                if (line.points.size() < 2) {
                    continue;
                }
                Path path = new Path();
                for (int i = 0; i < line.points.size(); i++) {
                    PointF p = toScreen(line.points.get(i));
                    if (i == 0) {
                        path.moveTo(p.x, p.y);
                    } else {
                        path.lineTo(p.x, p.y);
                    }
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(line.color);
                paint.setStrokeWidth(line.width);
                canvas.drawPath(path, paint);
            } else if (overlay instanceof Marker && ((Marker) overlay).position != null) {
                Marker marker = (Marker) overlay;
                PointF p = toScreen(marker.position);
                Bitmap icon = marker.icon == null ? null : marker.icon.getBitmap(view.getContext());
                canvas.save();
                canvas.rotate(marker.rotate, p.x, p.y);
                if (icon != null) {
                    canvas.drawBitmap(icon, p.x - marker.anchorX * icon.getWidth(),
                            p.y - marker.anchorY * icon.getHeight(), null);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(0xffe04040);
                    canvas.drawCircle(p.x, p.y, DOT_RADIUS / 2, paint);
                }
                canvas.restore();
            }
        }
        // The user's position is a plain dot placed from latitude and longitude only; the SDK also
        // shows the fix's accuracy as a circle and its direction.
        if (myLocationEnabled && myLocationData != null) {
            PointF p = toScreen(new LatLng(myLocationData.latitude, myLocationData.longitude));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xff3098f9);
            canvas.drawCircle(p.x, p.y, DOT_RADIUS / 2, paint);
        }
        // The info window's view is only drawn, never attached, so taps never reach it and go to
        // markers or the map instead; the SDK shows it as a live view that can be clicked.
        if (infoWindow != null && infoWindow.view != null && infoWindow.position != null) {
            View window = infoWindow.view;
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            window.measure(spec, spec);
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            PointF p = toScreen(infoWindow.position);
            canvas.save();
            canvas.translate(p.x - window.getMeasuredWidth() / 2f,
                    p.y + infoWindow.yOffset - window.getMeasuredHeight());
            window.draw(canvas);
            canvas.restore();
        }
    }
}
