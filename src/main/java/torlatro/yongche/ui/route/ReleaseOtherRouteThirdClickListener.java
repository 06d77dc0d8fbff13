/*
 * Click handler that forwards any tap on its view to the release activity's chooseEndLocation,
 * whichever view was tapped.
 */
package torlatro.yongche.ui.route;

import android.view.View;

class ReleaseOtherRouteThirdClickListener implements View.OnClickListener {
    final ReleaseOtherRouteActivity_ activity;

    ReleaseOtherRouteThirdClickListener(final ReleaseOtherRouteActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.chooseEndLocation();
    }
}
