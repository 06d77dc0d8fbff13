/*
 * Runs after the swap animation ends and writes the session's start and end locations into the
 * address views, crossed over while swapped is true. It then redraws the route. The session order
 * keeps its start and end as they are, so only the display is swapped.
 */
package torlatro.yongche.ui.order.passenger;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import torlatro.yongche.model.Location;

class SwapAnimationListener extends AnimatorListenerAdapter {
    final NewReleaseOrderActivity activity;

    SwapAnimationListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Location l = activity.session.getOrder().getStartGeo();
        Location l2 = activity.session.getOrder().getEndGeo();
        if (activity.swapped) {
            activity.updateStartAddress(l2);
            activity.updateEndAddress(l);
        } else {
            activity.updateStartAddress(l);
            activity.updateEndAddress(l2);
        }
        activity.updateRoute();
    }
}
