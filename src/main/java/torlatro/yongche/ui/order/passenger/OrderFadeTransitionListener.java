package torlatro.yongche.ui.order.passenger;

import torlatro.yongche.util.FontUtils;

class OrderFadeTransitionListener extends android.support.transition.q {
    final NewReleaseOrderActivity activity;

    OrderFadeTransitionListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void a(android.support.transition.l_2 transition) {
        // Runs anchor setup and the booking tip before fonts are applied to the view from
        // introTransition.a().
        activity.onAnchorReady();
        activity.updateBookingTip();
        FontUtils.applyViewFont(activity.introTransition.a());
    }

    @Override
    public void d(android.support.transition.l_2 transition) {
        // Bottom views are bound before the addresses are restored into them.
        activity.bindBottomViews();
        activity.restoreAddresses();
    }
}
