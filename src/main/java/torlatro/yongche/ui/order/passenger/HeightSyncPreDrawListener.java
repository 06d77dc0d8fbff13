/*
 * One-shot pre-draw hook that sets the map view's height to the full measured height of its
 * container. It removes itself first, so it fires once, and then cancels the current draw pass so
 * layout reruns with the new height.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class HeightSyncPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final NewReleaseOrderActivity activity;

    HeightSyncPreDrawListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public boolean onPreDraw() {
        activity.mapContainer.getViewTreeObserver().removeOnPreDrawListener(this);
        ViewGroup.LayoutParams params = activity.mapView.getLayoutParams();
        params.height = activity.mapContainer.getHeight();
        activity.mapView.setLayoutParams(params);
        return false;
    }
}
