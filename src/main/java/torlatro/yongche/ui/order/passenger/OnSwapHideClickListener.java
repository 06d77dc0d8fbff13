/*
 * Hides the bottom layout, then uses the support TransitionManager to go to the activity's
 * expanded scene with detailTransition.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

class OnSwapHideClickListener implements View.OnClickListener {
    final NewReleaseOrderActivity activity;

    OnSwapHideClickListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onClick(View v) {
        activity.bottomLayout.setVisibility(View.GONE);
        android.support.transition.TransitionManager.go(activity.expandedScene, activity.detailTransition);
    }
}
