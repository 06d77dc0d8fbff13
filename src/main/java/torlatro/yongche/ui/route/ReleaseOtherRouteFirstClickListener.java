/*
 * Click handler that forwards any tap on its view to the release activity's pickStartTime,
 * whichever view was tapped.
 */
package torlatro.yongche.ui.route;

import android.view.View;

class ReleaseOtherRouteFirstClickListener implements View.OnClickListener {
    final ReleaseOtherRouteActivity_ activity;

    ReleaseOtherRouteFirstClickListener(final ReleaseOtherRouteActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.pickStartTime();
    }
}
