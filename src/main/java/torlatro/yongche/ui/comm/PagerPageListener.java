/*
 * Relays ViewPager page events from MultiFragmentViewPager to its optional outer
 * pageChangeListener and adds two behaviours of its own. Every scroll frame invalidates the
 * container, and every page selection is logged. Each forward is null-checked, so the pager also
 * works with no outer listener attached.
 */
package torlatro.yongche.ui.comm;

import android.support.v4.view.ViewPager;

import torlatro.yongche.util.DebugLog;

class PagerPageListener implements ViewPager.OnPageChangeListener {
    final MultiFragmentViewPager pager;

    PagerPageListener(MultiFragmentViewPager multiFragmentViewPager) {
        pager = multiFragmentViewPager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pager.pageChangeListener != null) {
            pager.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int j) {
        // Redraw the container on every scroll frame so it follows partial offsets, not only
        // settled pages.
        if (pager.container != null) {
            pager.container.invalidate();
        }
        if (pager.pageChangeListener != null) {
            pager.pageChangeListener.onPageScrolled(i, f, j);
        }
    }

    @Override
    public void onPageSelected(int i) {
        // The log line is written before the outer listener runs, so it appears even if that
        // listener throws.
        DebugLog.info((new StringBuilder()).append("onPageSelected:").append(i).toString());
        if (pager.pageChangeListener != null) {
            pager.pageChangeListener.onPageSelected(i);
        }
    }
}
