package torlatro.yongche.ui.order;

import android.view.ViewTreeObserver;

/**
 * One-shot pre-draw hook that, once layout is done, smoothly scrolls the pager to the page after
 * endIndex when startIndex is not past it.
 */
class PageScrollOnDrawListener implements android.view.ViewTreeObserver.OnPreDrawListener {

    final DriverMultiOrderDetailActivity activity;
    final int startIndex;
    final int endIndex;

    PageScrollOnDrawListener(DriverMultiOrderDetailActivity driverorderdetailactivity, int i, int j) {
        super();
        activity = driverorderdetailactivity;
        startIndex = i;
        endIndex = j;
    }

    public boolean onPreDraw() {
        android.view.ViewTreeObserver viewtreeobserver = activity.viewPager.getViewTreeObserver();
        if(viewtreeobserver != null)
            viewtreeobserver.removeOnPreDrawListener(this);
        // For example, start 2 and end 4 moves to page 5; start 5 and end 4 leaves the pager where
        // it is.
        if(startIndex <= endIndex)
            activity.viewPager.getViewPager().setCurrentItem(1 + endIndex, true);
        // Returning false cancels this draw pass, so the scroll starts from the next one.
        return false;
    }
}
