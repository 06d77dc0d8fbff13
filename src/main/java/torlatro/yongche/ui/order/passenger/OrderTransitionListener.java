/*
 * Drives the transition to the expanded order scene. At the start it binds views and fills the
 * departure time and both addresses from the session order. At the end it refreshes car checks,
 * prices, coupon and order info, then applies fonts and calls onContentReady.
 */
package torlatro.yongche.ui.order.passenger;

import torlatro.yongche.util.FontUtils;

class OrderTransitionListener extends android.support.transition.TransitionListenerAdapter {
    final NewReleaseOrderActivity activity;

    OrderTransitionListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onTransitionEnd(android.support.transition.Transition transition) {
        activity.updateCarChecks();
        activity.refreshPrices();
        activity.updateCoupon();
        activity.refreshOrderInfo();

        activity.couponView.setEnabled(activity.session.canSubmit());
        // Prices and coupon are requested again only when the session has no estimates, for
        // example after a time change has cleared them.
        if (!activity.session.hasEstimates()) {
            activity.refreshPriceAndCoupon();
        }
        FontUtils.applyViewFont(activity.expandedScene.getSceneRoot());

        activity.onContentReady();
    }

    @Override
    public void onTransitionStart(android.support.transition.Transition transition) {
        activity.bindViews();
        activity.updateDepartureTime();
        activity.updateStartAddress(
                activity.session.getOrder().getStartGeo());
        activity.updateEndAddress(activity.session.getOrder().getEndGeo());
    }
}
