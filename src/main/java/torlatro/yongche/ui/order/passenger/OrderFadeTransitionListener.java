/*
 * Drives the intro scene transition. At the start it binds the bottom views and refreshes the
 * address views. At the end it sets up the anchor, updates the booking tip and applies the app
 * font under the intro scene's root.
 */
package torlatro.yongche.ui.order.passenger;

import torlatro.yongche.util.FontUtils;

class OrderFadeTransitionListener extends android.support.transition.TransitionListenerAdapter {
    final NewReleaseOrderActivity activity;

    OrderFadeTransitionListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onTransitionEnd(android.support.transition.Transition transition) {
        // Runs anchor setup and the booking tip before fonts are applied to the view from
        // introScene.getSceneRoot().
        activity.onAnchorReady();
        activity.updateBookingTip();
        FontUtils.applyViewFont(activity.introScene.getSceneRoot());
    }

    @Override
    public void onTransitionStart(android.support.transition.Transition transition) {
        activity.bindBottomViews();
        activity.refreshAddressViews();
    }
}
