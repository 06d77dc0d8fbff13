/*
 * Turns a Baidu transit route into marker and polyline options for the SDK's OverlayManager base
 * class to draw. getOverlayOptions walks the route's steps, adding an entrance marker per step
 * with a bus, subway or walking icon, an exit marker for the last step and one polyline per step's
 * waypoints. It then adds start and terminal markers. Each call also rebuilds the pathPoints and
 * instructions lists that callers read through the getters, so setRoute must come before
 * getOverlayOptions for those lists to hold anything.
 */
package torlatro.yongche.ui.comm.map;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine.TransitStep;

import java.util.ArrayList;
import java.util.List;

public class TransitRouteOverlay extends OverlayManager {
    private TransitRouteLine route;
    private BitmapDescriptor endIcon;

    /**
     * Chooses the station icon from the step type; any type other than bus line or subway gets the
     * walking icon.
     */
    private BitmapDescriptor getStepIcon(TransitStep step) {
        switch (step.getStepType()) {
            case BUSLINE:
                return BitmapDescriptorFactory.fromAsset("Icon_bus_station.png");
            case SUBWAY:
                return BitmapDescriptorFactory.fromAsset("Icon_subway_station.png");
            default:
                return BitmapDescriptorFactory.fromAsset("Icon_walk_route.png");
        }
    }

    private List pathPoints;
    private BitmapDescriptor startIcon;
    private int color;
    private int width;

    private ArrayList instructions;

    public TransitRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public List getPathPoints() {
        return pathPoints;
    }

    public void setRoute(TransitRouteLine route) {
        this.route = route;
    }

    public ArrayList getInstructions() {
        return instructions;
    }

    @Override
    public List getOverlayOptions() {
        // The lists are replaced before the null check, so with no route the getters return empty
        // lists while the method itself returns null.
        pathPoints = new ArrayList();
        instructions = new ArrayList();
        if (route == null) {
            return null;
        }
        List allItems = new ArrayList();
        List allStep = route.getAllStep();
        if (allStep != null) {
            for (TransitStep step : (List<TransitStep>) allStep) {
                instructions.add(step.getInstructions());
                if (step.getEntrance() != null)
                    allItems.add(new MarkerOptions().position(step.getEntrance().getLocation())
                            .anchor(0.5f, 0.5f).zIndex(10)
                            .icon(getStepIcon(step)));

                // The exit marker is added only when the step is the last in the list, so only the
                // final exit of the route is drawn.
                if (allStep.indexOf(step) == allStep.size() - 1) {
                    if (step.getExit() != null) {
                        allItems.add(new MarkerOptions().position(step.getExit().getLocation())
                                .anchor(0.5f, 0.5f).zIndex(10)
                                .icon(getStepIcon(step)));
                    }
                }
                List wayPoints = step.getWayPoints();
                if (wayPoints != null) {
                    pathPoints.addAll(wayPoints);
                    // Each step gets its own polyline. A zero color or width falls back to
                    // semi-transparent green with alpha 178 and a width of 10.
                    PolylineOptions temp = new PolylineOptions().points(step.getWayPoints()).color(color == 0 ? Color.argb(178, 88, 208, 0) : color).zIndex(0)
                            .width(width == 0 ? 10 : width);
                    allItems.add(temp);
                }
            }
        }
        RouteNode nodeStarting = route.getStarting();
        if (nodeStarting != null) {
            pathPoints.add(nodeStarting.getLocation());
            allItems.add(new MarkerOptions().position(nodeStarting.getLocation()).zIndex(10)
                    .icon(startIcon == null ? BitmapDescriptorFactory.fromAsset("Icon_start.png") : startIcon));
        }
        RouteNode nodeTerminal = route.getTerminal();
        if (nodeTerminal != null) {
            pathPoints.add(nodeTerminal.getLocation());
            allItems.add(new MarkerOptions().position(nodeTerminal.getLocation()).zIndex(10)
                    .icon(endIcon == null ? BitmapDescriptorFactory.fromAsset("Icon_end.png") : endIcon));
        }
        return allItems;
    }

    /**
     * Both click handlers return false, leaving the click unhandled by this overlay.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
