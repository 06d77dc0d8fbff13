/*
 * Sits between the ViewPager and the IndicatorViewPager. It reads that pager's indicators array
 * and optional pageChangeListener each time an event arrives, so either one may be set or replaced
 * at any time.
 */
package torlatro.yongche.ui.comm;

import android.support.v4.view.ViewPager;

/**
 * Checks the indicator of the selected page and passes every pager event on to the listener
 * given to IndicatorViewPager.setOnPageChangeListener, when there is one.
 */
class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
    final IndicatorViewPager pager;

    IndicatorPageChangeListener(IndicatorViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        if (pager.pageChangeListener != null) {
            pager.pageChangeListener.onPageScrolled(position, offset, offsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The bounds check stops a page that has no indicator, such as a sixth page with five
        // indicators, from throwing.
        if (pager.indicators != null && position >= 0 && position < pager.indicators.length) {
            pager.indicators[position].setChecked(true);
        }
        // The indicator is checked before the outer listener runs, so that listener already sees
        // the new state.
        if (pager.pageChangeListener != null) {
            pager.pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pager.pageChangeListener != null) {
            pager.pageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
