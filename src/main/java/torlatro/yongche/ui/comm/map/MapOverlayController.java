/*
 * Draws a trip on a Baidu map. planRoute clears earlier markers, places city, my-location, start,
 * destination and car markers, fits the camera to their points and starts a driving route search
 * whose result goes to DrivingRouteCallback. The car is kept current by updateCarLocation and
 * placeCarMarker, which measure the time since lastUpdateTime against five-minute and two-hour
 * limits. When the data is stale they swap the car icon for a "time ago" label; while it is fresh
 * they restart a one-minute timer. overlayList collects the plotted points so
 * RouteLocationCallback can add the device position and re-zoom later. reset clears the drawing
 * for reuse, while release drops the map and the search, after which the drawing methods do
 * nothing.
 */
package torlatro.yongche.ui.comm.map;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;

import java.util.ArrayList;

import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.model.Location;
import torlatro.yongche.request.MapApi;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.FontUtils;
import torlatro.yongche.util.SharedLocationFetcher;
import torlatro.yongche.i.net.VolleyManager;

public class MapOverlayController {

    /**
     * Package-visible fields such as context, overlayManager and overlayList are read directly by
     * RouteLocationCallback.
     */
    Context context;
    BaiduMap map;

    // 路线规划
    private RoutePlanSearch routeSearch;

    // overlay 管理
    MapOverlayHelper overlayManager;
    private Marker carMarker;

    /**
     * Holds the points plotted by the latest planRoute. It is recreated there and passed to
     * zoomToFit so the camera frames all of them.
     */
    ArrayList overlayList;
    Marker startMarker, endMarker;
    private CountDownTimer timer;
    /**
     * Label showing how long ago the car was seen. It is used instead of carMarker while the last
     * update is between five minutes and two hours old.
     */
    private Overlay lastUpdateOverlay;

    // 上次更新时间
    long lastUpdateTime;

    // 最后位置
    LatLng lastPosition;

    MapInfoWindowView infoWindow;

    /**
     * The constructor centres the map on the configured city location when one exists. The overlay
     * helper is created later, by planRoute, reset or placeCarMarker.
     */
    public MapOverlayController(Context context, BaiduMap map) {
        this.context = context;
        this.map = map;
        this.routeSearch = RoutePlanSearch.newInstance();
        infoWindow = MapInfoWindowView_.create(context);
        moveToCurrentLocation();
    }

    /**
     * Requires overlayManager to be set. The car uses zIndex 11 so it sits above the start and
     * destination markers, which use 10.
     */
    private Marker createCarMarker(LatLng position) {
        Marker temp = overlayManager.addMarker(position, R.drawable.yc_car_drag, 11);
        return temp;
    }


    /**
     * The reverse-geocode request is tagged with this controller so that release can cancel it
     * through VolleyManager.cancelAll. A null location sends nothing.
     */
    void queryRoute(Location location) {
        if (location != null) {

            VolleyManager.addRequestWithTag(MapApi.createReverseGeocodeRequest(location.getLat(), location.getLng()
                    , new GeocodeCallback(this, location), new RouteErrorCallback(this, context, location)), this);

        }
    }


    /**
     * Compares the four remote ids after mapping any id of zero or less to 1, so ids 0, -2, 1 and
     * 1 all count as 1 and give true. Any null argument gives false.
     */
    private boolean allSameCity(Location locA, Location locB, Location locC, Location locD) {
        boolean result = false;
        if (locA != null && locB != null && locC != null && locD != null) {
            int idA = locA.getRemoteId() <= 0 ? 1 : locA.getRemoteId();
            int idB = locB.getRemoteId() <= 0 ? 1 : locB.getRemoteId();
            int idC = locC.getRemoteId() <= 0 ? 1 : locC.getRemoteId();
            int idD = locD.getRemoteId() <= 0 ? 1 : locD.getRemoteId();
            if (idA == idB && idA == idC && idA == idD) {
                result = true;
            }
        }
        return result;
    }

    private void moveToCurrentLocation() {
        if (map != null) {
            LatLng ll = AppConfig2.getCityLocation();
            if (ll != null) {
                MapStatusUpdate up = MapStatusUpdateFactory.newLatLng(ll);
                map.setMapStatus(up);
            }
        }

    }

    /**
     * Cancels any running timer before starting a new one with a one-minute tick and a length of
     * Integer.MAX_VALUE milliseconds, so at most one timer runs per controller.
     */
    private void startTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            DebugLog.info("cancel");
        }
        timer = new TimeLimitTimer(this, Integer.MAX_VALUE, 60 * 1000);
        timer.start();
    }

    /**
     * Acts only while the map is set. It installs a fresh overlay helper, destroys the route
     * search (which planRoute recreates lazily), empties the point list and removes the car
     * marker, the label and the timer.
     */
    public void reset() {

        if (map != null) {
            overlayManager = new MapOverlayHelper(map);
            overlayManager.clearOverlays();
            if (routeSearch != null) {
                routeSearch.destroy();
                routeSearch = null;
            }
            if (overlayList != null) {
                overlayList.clear();
            }
            clearOverlays();
        }

    }

    //===========================Location========================================================


    public void updateCarLocation(double lat1, double lng1, long updateTime) {
        // Readings with a zero latitude or longitude, or with a timestamp older than the last
        // accepted one, are dropped; equal timestamps pass. Storing updateTime first makes
        // placeCarMarker see an age near zero for a current reading.
        if (lat1 != 0 && lng1 != 0 && updateTime >= lastUpdateTime) {
            lastUpdateTime = updateTime;
            placeCarMarker(new LatLng(lat1, lng1));
        }
    }


    //===============================Marker======================================================
    public void placeCarMarker(LatLng position) {
        // Records the position even when the map is gone, then picks one of three cases from the
        // age of lastUpdateTime. If lastUpdateTime was never set, the age is the full current
        // epoch time, so the first branch clears everything.
        if (position != null) {
            lastPosition = position;
            if (map != null) {
                if (overlayManager == null) {
                    overlayManager = new MapOverlayHelper(map);
                }
                long limitTime = System.currentTimeMillis() - lastUpdateTime;

                DebugLog.info("limitTime:" + limitTime / 60 / 1000);
                // At two hours or more, the car, its label and the timer are all removed.
                if (limitTime >= 2 * 60 * 60 * 1000) {
                    clearOverlays();
                } else if (limitTime >= 5 * 60 * 1000) {
                    if (carMarker != null) {
                        carMarker.remove();
                        carMarker = null;
                    }
                    if (lastUpdateOverlay != null) {
                        lastUpdateOverlay.remove();
                        lastUpdateOverlay = null;
                    }
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = inflater.inflate(R.layout.map_marker_last_update, null, false);
                    view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    TextView textView = (TextView) view.findViewById(R.id.text_info);
                    limitTime = limitTime / (1000 * 60);
                    // The age is now in whole minutes. Above 60 it is shown in whole hours by
                    // integer division, so 150 minutes reads as 2 hours ago, while exactly 60
                    // still reads as 60 minutes.
                    if (limitTime > 60) {
                        textView.setText(limitTime / 60 + "小时前在此");
                    } else {
                        textView.setText(limitTime + "分钟前在此");
                    }
                    FontUtils.applyViewFont(textView);

                    BitmapDescriptor temp = BitmapDescriptorFactory.fromView(view);
                    try {
                        lastUpdateOverlay = map.addOverlay(new MarkerOptions().position(position).zIndex(11).icon(temp));
                    } catch (Exception e) {
                        // If the label cannot be added, the timer is stopped and the car is left
                        // with no marker.
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                    }

                } else {
                    // Under five minutes, any stale label and its timer go away, the car marker is
                    // created or moved, and the timer restarts.
                    if (lastUpdateOverlay != null) {
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        lastUpdateOverlay.setVisible(false);

                        lastUpdateOverlay.remove();
                        DebugLog.info("remove carLastUpdateOverlay");
                        lastUpdateOverlay = null;
                    }
                    DebugLog.info("carMarker0:" + carMarker);
                    if (carMarker == null) {
                        carMarker = createCarMarker(position);
                        DebugLog.info("carMarker1:" + carMarker);
                    } else {
                        DebugLog.info("carMarker2:" + carMarker);

                        carMarker.setPosition(position);

                    }
                    startTimer();

                }
            }
        }
    }


    public void showCarLocation(Location location) {
        if (location != null) {
            LatLng position = MapOverlayHelper.toLatLng(location);
            placeCarMarker(position);
        }
    }

    public void planRoute(Location startLocation, Location endLocation) {
        planRoute(null, null, startLocation, endLocation, null, true);
    }

    public void planRoute(Location startLocation, Location endLocation, boolean locateMe) {
        planRoute(null, null, startLocation, endLocation, null, locateMe);
    }

    /**
     * Sets the age reference before planning, so the car drawn from cartLocation is judged against
     * this timestamp rather than an earlier one.
     */
    public void planRoute(Location startLocation, Location endLocation, Location cartLocation, long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        planRoute(null, null, startLocation, endLocation, cartLocation, true);
    }


    public void planRoute(Location cityLocation, Location myLocation, Location startLocation, Location endLocation) {
        planRoute(cityLocation, myLocation, startLocation, endLocation, null);
    }


    public void planRoute(Location cityLocation, Location myLocation, Location startLocation, Location endLocation, Location cartLocation) {
        planRoute(cityLocation, myLocation, startLocation, endLocation, cartLocation, true);
    }

    /**
     * Each call starts from a new overlay helper and a new point list, so nothing from an earlier
     * plan is reused. needBDLocation asks for the device position, which RouteLocationCallback
     * adds to the point list and the zoom when it arrives.
     */
    public void planRoute(Location cityLocation, Location myLocation, Location startLocation, Location endLocation, Location cartLocation, boolean needBDLocation) {


        if (map != null) {
            overlayManager = new MapOverlayHelper(map);
            overlayManager.clearOverlays();
            clearOverlays();
            overlayList = new ArrayList();
            if (needBDLocation) {
                // 标记我的位置
                map.setMyLocationEnabled(true);


                SharedLocationFetcher locationFetcher = SharedLocationFetcher.getInstance(context);
                locationFetcher.requestLocation(new RouteLocationCallback(this));

            }


            // The city and my-location markers sit at zIndex 1, below everything else. They appear
            // only when both are given and all four locations, including start and end, share a
            // city id.
            if (!(cityLocation == null || myLocation == null)) {
                if (overlayManager == null) {
                    return;
                }
                if (allSameCity(cityLocation, myLocation, startLocation, endLocation)) {


                    overlayManager.addMarker(MapOverlayHelper.toLatLng(cityLocation), R.drawable.ic_last_city,
                            1);
                    overlayManager.addMarker(MapOverlayHelper.toLatLng(myLocation), R.drawable.ic_my_location,
                            1);
                    overlayList.add(MapOverlayHelper.toLatLng(cityLocation));
                    overlayList.add(MapOverlayHelper.toLatLng(myLocation));
                }
            }

            if (startLocation != null) {
                if (overlayManager == null) {
                    return;
                }
                startMarker = overlayManager
                        .addMarker(MapOverlayHelper.toLatLng(startLocation), R.drawable.mp_start,
                                10);

                overlayList.add(MapOverlayHelper.toLatLng(startLocation));
            }
            if (endLocation != null) {


                endMarker = overlayManager
                        .addMarker(MapOverlayHelper.toLatLng(endLocation), R.drawable.mp_destination,
                                10);

                overlayList.add(MapOverlayHelper.toLatLng(endLocation));
            }
            // The car goes through showCarLocation, so whether it appears as a marker or a label
            // depends on lastUpdateTime as in placeCarMarker.
            if (cartLocation != null) {


                showCarLocation(cartLocation);

                overlayList.add(MapOverlayHelper.toLatLng(cartLocation));
            }

            // Zooming and the driving search need both ends; with either one missing, the map only
            // shows the markers placed so far.
            if (startLocation != null && endLocation != null) {
                if (overlayManager == null) {
                    return;
                }
                overlayManager.zoomToFit(overlayList);

                if (routeSearch == null) {
                    routeSearch = RoutePlanSearch.newInstance();
                }
                PlanNode stNode = PlanNode.withLocation(MapOverlayHelper.toLatLng(startLocation));
                PlanNode enNode = PlanNode.withLocation(MapOverlayHelper.toLatLng(endLocation));
                routeSearch.drivingSearch((new DrivingRoutePlanOption())
                        .from(stNode)
                        .to(enNode));
                routeSearch.setOnGetRoutePlanResultListener(new DrivingRouteCallback(this, startLocation, endLocation));

            }

            // The click listeners are set on every call, replacing earlier ones with listeners
            // bound to the current start and end.
            map.setOnMarkerClickListener(new MarkerClickListener(this, startLocation, endLocation));
            map.setOnMapClickListener(new MapClickListener(this));

        }
    }


    public void planRouteAndFollow(Location startLocation, Location endLocation) {
        planRoute(startLocation, endLocation, true);
    }


    /**
     * Removes only the car marker, its label and the timer. The start, destination and city
     * markers stay until the helper clears them.
     */
    public void clearOverlays() {
        if (carMarker != null) {
            carMarker.remove();
            carMarker = null;
        }
        if (lastUpdateOverlay != null) {
            lastUpdateOverlay.remove();
            lastUpdateOverlay = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    // 资源回收
    public void release() {

        // After this, map is null, so placeCarMarker, planRoute and reset do nothing. The timer is
        // cancelled, and so is every network request tagged with this controller.
        overlayManager = null;
        if (routeSearch != null) {
            routeSearch.destroy();
            routeSearch = null;
        }
        if (map != null) {
            map = null;
        }


        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        VolleyManager.cancelAll(this);
    }


}
