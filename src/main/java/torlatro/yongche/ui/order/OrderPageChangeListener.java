package torlatro.yongche.ui.order;

import android.support.v4.view.ViewPager;

import torlatro.yongche.util.DebugLog;

/**
 * Pager listener for the multi-order screen that logs each newly selected page index and shows the
 * order at that page; scroll progress and scroll state changes are ignored.
 */
class OrderPageChangeListener implements ViewPager.OnPageChangeListener {

    final DriverMultiOrderDetailActivity activity;

    OrderPageChangeListener(DriverMultiOrderDetailActivity driverorderdetailactivity) {
        super();
        activity = driverorderdetailactivity;
    }

    public void onPageScrollStateChanged(int i) {
    }

    public void onPageScrolled(int i, float f, int j) {
    }

    public void onPageSelected(int i) {
        DebugLog.info((new StringBuilder()).append("onPageSelected:").append(i).toString());
        activity.showOrderAt(i);
    }
}
