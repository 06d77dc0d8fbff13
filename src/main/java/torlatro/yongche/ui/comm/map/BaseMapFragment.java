/*
 * Provides an abstract fragment that inflates a layout holding a Baidu MapView, sets the map to
 * zoom level 15 and forwards the fragment's pause, resume and destroy callbacks to that view.
 * Subclasses call startLocationUpdates, which asks the shared location fetcher for a fix and
 * routes it back through MapFragmentLocationCallback to their onLocationReceived. showLocation
 * then puts a location on the map's my-location layer and pans to it. The mapView field is nulled
 * in onDestroy, after which showLocation and setZoomControlsVisible do nothing.
 */
package torlatro.yongche.ui.comm.map;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

import torlatro.yongche.R;
import torlatro.yongche.model.Location;
import torlatro.yongche.ui.BaseFragment;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.SharedLocationFetcher;

public abstract class BaseMapFragment extends BaseFragment {
    protected MapView mapView;
    private BaiduMap map;
    protected Handler handler;
    private BDLocationListener locationListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        mapView = (MapView) view.findViewById(R.id.map_view);
        initMap(view);
        return view;
    }

    /**
     * Runs from onCreateView after mapView has been found. It creates the main-looper handler that
     * subclasses can post to and fetches the BaiduMap that showLocation and getBaiduMap use, so
     * both stay null until the view exists.
     */
    protected void initMap(View root) {
        MapStatus mapStatus = new MapStatus.Builder().
                overlook(-20)
                .zoom(15).
                build();

        BaiduMapOptions baiduMapOptions = new BaiduMapOptions()
                .mapStatus(mapStatus)
                .compassEnabled(false)
                .zoomControlsEnabled(false);
        handler = new Handler(Looper.getMainLooper());
        map = mapView.getMap();
        map.setMapStatus(MapStatusUpdateFactory.zoomTo(15));
    }

    public abstract void onLocationReceived(Location location);

    public void setLocationListener(BDLocationListener locationListener) {
        this.locationListener = locationListener;
    }


    /**
     * Does nothing for a null location or once onDestroy has nulled the view. Otherwise it turns
     * on the my-location layer, sets the point with a fixed direction of 100 and animates the map
     * centre to the same coordinates.
     */
    public void showLocation(Location location, Drawable icon) {
        if (location != null) {
            if (mapView != null) {
                map.setMyLocationEnabled(true);
                MyLocationData locationData = new MyLocationData.Builder()
                        .direction(100)
                        .latitude(location.getLat())
                        .longitude(location.getLng())
                        .build();
                map.setMyLocationData(locationData);
                MapStatusUpdate up = MapStatusUpdateFactory.newLatLng(new LatLng(location.getLat(), location.getLng()));
                map.animateMapStatus(up);
            }
        }
    }

    protected void setZoomControlsVisible(boolean visible) {
        if (mapView != null) {
            mapView.showZoomControls(visible);
        }
    }

    public BaiduMap getBaiduMap() {
        return map;
    }


    /**
     * Each call starts a request on the fetcher obtained for the host activity. The result arrives
     * through MapFragmentLocationCallback, which forwards it to this fragment's
     * onLocationReceived.
     */
    public void startLocationUpdates() {
        SharedLocationFetcher locationFetcher = SharedLocationFetcher.getInstance(getActivity());
        locationFetcher.requestLocation(new MapFragmentLocationCallback(this));
    }

    @Override
    public void onDestroyView() {
        DebugLog.info("mapView.onDestroyView:");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        DebugLog.info("onDestroy.destroy:");
        // The view is destroyed here rather than in onDestroyView. The field is nulled so later
        // showLocation and setZoomControlsVisible calls skip it, and the shared fetcher is
        // stopped.
        if (mapView != null) {
            mapView.onDestroy();
        }
        mapView = null;
        SharedLocationFetcher.getInstance(getActivity()).stop();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        DebugLog.info("onDetach");
        super.onDetach();
    }

    @Override
    public void onPause() {
        DebugLog.info("onPause");
        // The map view receives the fragment's pause and resume so that its own rendering pauses
        // and resumes with the fragment.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        DebugLog.info("onResume");
        mapView.onResume();
        super.onResume();
    }

}
