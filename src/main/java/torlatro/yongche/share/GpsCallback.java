/*
 * Receives the location result requested by ShareBridge.getGps, closes its progress dialog, and
 * passes coordinates to the page's receiveGps JavaScript function.
 */
package torlatro.yongche.share;

import android.app.ProgressDialog;
import android.webkit.WebView;

import torlatro.yongche.model.Location;
import torlatro.yongche.util.JsBridge;
import torlatro.yongche.util.LocationCallback;

final class GpsCallback extends LocationCallback {
    final ProgressDialog dialog;
    final WebView view;

    GpsCallback(ProgressDialog dialog, WebView view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onLocationFailed() {
        dialog.dismiss();
        // Failure still answers the page, with 0, 0 as coordinates, so the script is called back
        // on both outcomes.
        JsBridge.callJavaScript(view, "receiveGps", 0, 0);
    }

    @Override
    public void onLocationReceived(Location location) {
        dialog.dismiss();

        JsBridge.callJavaScript(view, "receiveGps", location.getLat(), location.getLng());
    }
}
