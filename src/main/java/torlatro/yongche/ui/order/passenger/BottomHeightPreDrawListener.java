/*
 * One-shot pre-draw hook that resizes the map view to fill the map container minus the anchor
 * view's height, once both have been measured.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class BottomHeightPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final NewReleaseOrderActivity activity;

    BottomHeightPreDrawListener(final NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public boolean onPreDraw() {
        activity.anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Example: a 1600 px container and a 400 px anchor give a map height of 1200 px.
        int _targetHeight = activity.mapContainer.getHeight() - activity.anchorView.getHeight();
        ViewGroup.LayoutParams params = activity.mapView.getLayoutParams();
        params.height = _targetHeight;
        activity.mapView.setLayoutParams(params);
        // Returning false cancels this draw pass, so the next pass uses the new height.
        return false;
    }
}
