/*
 * Turns a Baidu walking route into marker and polyline options for the SDK's OverlayManager base
 * class. getOverlayOptions adds a node marker at each step's entrance, rotated by the step
 * direction, and a centred node marker at the last step's exit. It also adds a single polyline
 * through all steps' waypoints, plus start and terminal markers. The method rebuilds the
 * pathPoints and instructions lists read through the getters, so setRoute, and optionally
 * setStyle, must be called before it.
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
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRouteLine.WalkingStep;

import java.util.ArrayList;
import java.util.List;

public class WalkingRouteOverlay extends OverlayManager {
    private WalkingRouteLine route;

    private List pathPoints;
    private BitmapDescriptor endIcon;
    private BitmapDescriptor nodeIcon;
    private BitmapDescriptor startIcon;
    private int width;
    private int color;

    private ArrayList instructions;

    public WalkingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public List getPathPoints() {
        return pathPoints;
    }

    /**
     * A zero color or width keeps the default semi-transparent blue or a width of 10, as chosen in
     * getOverlayOptions.
     */
    public void setStyle(int color, int width) {
        this.color = color;
        this.width = width;

    }

    public void setRoute(WalkingRouteLine route) {
        this.route = route;
    }

    public ArrayList getInstructions() {
        return instructions;
    }

    @Override
    public List getOverlayOptions() {
        // The lists are reset before the null check, so a missing route leaves them empty and the
        // method returns null.
        pathPoints = new ArrayList();
        instructions = new ArrayList();
        if (route == null) {
            return null;
        }
        List allItems = new ArrayList();
        List allStep = route.getAllStep();
        if (allStep != null) {
            // Waypoints of all steps are gathered here so that the whole route is drawn as one
            // polyline after the loop, rather than one line per step.
            List allPoint = new ArrayList();
            for (WalkingStep step : (List<WalkingStep>) allStep) {
                instructions.add(step.getInstructions());
                // The rotation is 360 minus the step direction, so a direction of 90 gives a
                // marker rotation of 270.
                if (step.getEntrance() != null)
                    allItems.add(new MarkerOptions().position(step.getEntrance().getLocation())
                            .rotate(360 - step.getDirection()).zIndex(10)
                            .icon(nodeIcon == null ? BitmapDescriptorFactory
                                    .fromAsset("Icon_line_node.png") : nodeIcon));
                // 出站点
                if (allStep.indexOf(step) == allStep.size() - 1) {
                    if (step.getExit() != null) {
                        allItems.add(new MarkerOptions().position(step.getExit().getLocation())
                                .anchor(0.5f, 0.5f).zIndex(10)
                                .icon(nodeIcon == null ? BitmapDescriptorFactory
                                        .fromAsset("Icon_line_node.png") : nodeIcon));
                    }
                }
                List wayPoints = step.getWayPoints();
                if (wayPoints != null) {
                    allPoint.addAll(wayPoints);
                }
                pathPoints.addAll(allPoint);
            }
            PolylineOptions temp = new PolylineOptions().points(allPoint).color(color == 0 ? Color.argb(178, 0, 78, 255) : color).zIndex(0).width(width == 0 ? 10 : width);
            allItems.add(temp);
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
     * Both click handlers return false, leaving marker and polyline clicks unhandled by this
     * overlay.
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
