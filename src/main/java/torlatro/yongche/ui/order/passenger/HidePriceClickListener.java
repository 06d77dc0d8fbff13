/*
 * Click handler that hides the tapped view, cancels every Volley request tagged "computePrice" so
 * no pending price result is delivered, and moves to the intro scene with the summary transition.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

import torlatro.yongche.i.net.VolleyManager;

class HidePriceClickListener implements View.OnClickListener {
    final NewReleaseOrderActivity activity;

    HidePriceClickListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onClick(View v) {
        v.setVisibility(View.GONE);
        VolleyManager.cancelAll("computePrice");
        android.support.transition.TransitionManager.go(activity.introScene, activity.summaryTransition);
    }
}
