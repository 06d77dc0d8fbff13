/*
 * Click handler that forwards any tap on its view to the release activity's confirmDelete,
 * whichever view was tapped.
 */
package torlatro.yongche.ui.route;

import android.view.View;

class ReleaseOtherRouteFourthClickListener implements View.OnClickListener {
    final ReleaseOtherRouteActivity_ activity;

    ReleaseOtherRouteFourthClickListener(final ReleaseOtherRouteActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.confirmDelete();
    }
}
