/*
 * One-shot pre-draw hook that moves the multi-order pager to a given page once layout is done, and
 * shows that order directly when the pager is already on it.
 */
package torlatro.yongche.ui.order;

import android.view.ViewTreeObserver;

class InitialPageSelector implements android.view.ViewTreeObserver.OnPreDrawListener {

    final int position;
    final DriverMultiOrderDetailActivity activity;

    InitialPageSelector(DriverMultiOrderDetailActivity driverorderdetailactivity, int i) {
        super();
        activity = driverorderdetailactivity;
        position = i;
    }

    public boolean onPreDraw() {
        int i;
        android.view.ViewTreeObserver viewtreeobserver = activity.viewPager.getViewTreeObserver();
        // Removing itself first means this runs for one draw pass only.
        if(viewtreeobserver != null)
            viewtreeobserver.removeOnPreDrawListener(this);
        i = activity.viewPager.getViewPager().getCurrentItem();
        activity.viewPager.getViewPager().setCurrentItem(position);
        // selecting the page that is already current fires no page change, so show it directly
        if (i == position)
        {
            activity.showOrderAt(position);
        }
        // Returning false cancels this draw pass, so the next pass draws the newly selected page.
        return false;
    }
}
