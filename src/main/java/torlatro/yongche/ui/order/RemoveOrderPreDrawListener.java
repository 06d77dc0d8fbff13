/*
 * One-shot pre-draw listener that, on the next ViewPager draw, moves the activity to a position
 * kept within the adapter's page count.
 */
package torlatro.yongche.ui.order;

import android.view.ViewTreeObserver;

import torlatro.yongche.util.DebugLog;

class RemoveOrderPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final DriverMultiOrderDetailActivity activity;
    final int position;

    RemoveOrderPreDrawListener(DriverMultiOrderDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public boolean onPreDraw() {
        ViewTreeObserver viewTreeObserver = activity.viewPager.getViewTreeObserver();
        // Removing itself first makes later draws skip this listener.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnPreDrawListener(this);
        }
        int finalCurrentItem = position;
        // Clamps to the last page: with 3 pages, position 3 becomes 2; with no pages it becomes
        // -1.
        if (position >= activity.orderAdapter.getCount()) {
            finalCurrentItem = activity.orderAdapter.getCount() - 1;
        }
        DebugLog.info("removeOrder-->finalCurrentItem:"+finalCurrentItem);
        activity.showOrderAt(finalCurrentItem);
        return false;
    }
}
