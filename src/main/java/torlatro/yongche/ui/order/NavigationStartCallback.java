/*
 * Holds a navigation request until the location fetch answers, then starts navigation from the
 * received position.
 */
package torlatro.yongche.ui.order;

import torlatro.yongche.model.Location;
import torlatro.yongche.model.Order;
import torlatro.yongche.util.LocationCallback;

class NavigationStartCallback extends LocationCallback {

    final DriverOrderDetailFragment outer;

    final int stepType;
    final Order order;

    NavigationStartCallback(DriverOrderDetailFragment outer, int stepType,
            Order order) {
        this.outer = outer;
        this.stepType = stepType;
        this.order = order;
    }

    @Override
    public void onLocationReceived(Location me) {
        // stepType 0 routes to the order's start; any other value routes to its end.
        outer.startNavigation(
                me,
                stepType == 0 ? order.getStartGeo() : order
                        .getEndGeo());
    }

}
