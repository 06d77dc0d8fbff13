/*
 * One-shot pre-draw listener that selects a page of the order pager once the pager is about to
 * draw, clamping the wanted index to the last page.
 */
package torlatro.yongche.ui.near;

import android.view.ViewTreeObserver;

import torlatro.yongche.util.DebugLog;

class ScrollToItemOnPreDraw implements ViewTreeObserver.OnPreDrawListener
{
	final NearOrderMapPatternActivity activity;
	final int index;

	ScrollToItemOnPreDraw(NearOrderMapPatternActivity activity,int index)
	{
		this.activity = activity;
		this.index = index;
	}

	@Override
	public boolean onPreDraw()
	{
		ViewTreeObserver observer = activity.orderPager
				.getViewTreeObserver();
		// Removes itself first, so it runs for a single pre-draw only.
		if (observer != null)
			observer.removeOnPreDrawListener(this);
				
		int finalCurrentItem = index;
		// An index at or past the last page is clamped to it; e.g. index 5 with 4 pages selects
		// page 3.
		if (index >= activity.pagerAdapter
				.getCount() - 1) {
			finalCurrentItem = activity.pagerAdapter
					.getCount() - 1;
		}
		DebugLog.info("removeOrder-->finalCurrentItem:" + finalCurrentItem);
		activity.selectPage(finalCurrentItem);
		// Returning false cancels this drawing pass; the page change then draws in a later pass.
		return false;
	}
}
