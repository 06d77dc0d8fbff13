/*
 * Handles the selection of an order session. It shows the panel and moves the order pager to that
 * session. Once the pager is showing it, the session becomes the activity's current session and
 * its route is drawn.
 */
package torlatro.yongche.ui.near;

import android.view.View;

import java.util.List;

import torlatro.yongche.session.OrderSession;

class OrderSelectListener2 implements OrderSelectListener {
    final NearOrderMapPatternActivity activity;

    OrderSelectListener2(NearOrderMapPatternActivity a) {
        this.activity = a;
    }

    @Override
    public boolean onOrderSelected(OrderSession s) {
        // Returns true whenever the adapter has items, even when s is not among them; it returns
        // false for a null or empty list, though the panel has already been shown.
        boolean result = false;
        activity.setPanelVisibility(View.VISIBLE);

        List<OrderSession> items = this.activity.pagerAdapter.getItems();
        if (items != null && !items.isEmpty()) {
            int index = items.indexOf(s);
            if (index >= 0) {
                this.activity.orderPager.getViewPager().setCurrentItem(index);
            }

            int cur = this.activity.orderPager.getViewPager()
                    .getCurrentItem();
            // This branch runs only when the pager really sits on the session's index. For
            // example, items [A, B, C] with s = B gives index 1. A missing session gives -1, which
            // getCurrentItem never returns, so nothing changes.
            if (cur == index) {
                activity.currentSession = items.get(index);
                // The route runs from the order's start location to its end location.
                activity.showRoute(activity.currentSession.getOrder()
                                .getStartGeo(), activity.currentSession
                                .getOrder().getEndGeo()
                );
                activity.setCurrentOrder(activity.currentSession);
            }
            result = true;
        }
        return result;
    }
}
