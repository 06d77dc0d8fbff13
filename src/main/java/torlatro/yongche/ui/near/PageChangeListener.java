/*
 * Pager listener that logs each newly selected page and passes its position to the activity's
 * selectPage; scroll and scroll-state events are ignored.
 */
package torlatro.yongche.ui.near;

import android.support.v4.view.ViewPager;

import torlatro.yongche.util.DebugLog;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final NearOrderMapPatternActivity activity;

    PageChangeListener(final NearOrderMapPatternActivity a) {
        this.activity = a;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        DebugLog.info("onPageSelected:" + position);
        // All handling of a page change is done in selectPage.
        activity.selectPage(position);
    }
}
