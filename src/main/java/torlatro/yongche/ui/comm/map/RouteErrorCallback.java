/*
 * Error handler for a request about one point. On any error it asks the controller's info window,
 * when there is one, to stop loading for that point's poi, and it does not display the error code
 * or message.
 */
package torlatro.yongche.ui.comm.map;

import android.content.Context;

import torlatro.yongche.model.Location;
import torlatro.yongche.request.ApiErrorHandler;

class RouteErrorCallback extends ApiErrorHandler {
    final MapOverlayController controller;
    final Location point;

    RouteErrorCallback(MapOverlayController controller, Context context, Location point) {
        super(context);
        this.controller = controller;
        this.point = point;
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        if (controller.infoWindow != null) {
            controller.infoWindow.hideLoading(point.getPoi());
        }
    }
}
