/*
 * Decides when vertical drags move the collapsible header instead of the list, and animates it
 * between fully shown (0) and collapsed. With header 600 and toolbar 150, it can move up to -450.
 * A drag moves the header directly, and release flings it.
 */
package torlatro.yongche.ui.home;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.github.ksoichiro.android.observablescrollview.Scrollable;
import com.github.ksoichiro.android.observablescrollview.TouchInterceptionFrameLayout;

class NewDriverScrollCallback implements TouchInterceptionFrameLayout.TouchInterceptionListener {
	final NewDriverHomeFragment fragment;

	NewDriverScrollCallback(NewDriverHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean shouldInterceptTouchEvent(MotionEvent downEvent, boolean moving,
			float distanceX, float distanceY) {
		// Horizontal drags past touch slop go to children, but only before a vertical header
		// scroll has started.
		if (!fragment.scrolling
				&& (fragment.touchSlop < Math.abs(distanceX) && Math
						.abs(distanceY) < Math.abs(distanceX))) {
			// Scroll horizontally
			return false;
		}
		final Scrollable scrollable = fragment.currentScrollable();
		if (scrollable == null) {
			fragment.scrolling = false;
			return false;
		}
		int toolbarHeight = fragment.headerHeight
				- fragment.toolbarHeight;
		int translationY = (int) fragment.interceptLayout
				.getTranslationY();
		// A positive distance intercepts only when the header is partly hidden and the list is at
		// its top. A negative distance intercepts while the header can still collapse.
		boolean scrollingUp = 0 < distanceY;
		boolean scrollingDown = distanceY < 0;
		if (scrollingUp) {
			if (translationY < 0 && scrollable.getCurrentScrollY() <= 0) {
				fragment.scrolling = true;
				return true;
			}
		} else if (scrollingDown) {
			if (-toolbarHeight < translationY) {
				fragment.scrolling = true;
				return true;
			}
		}
		fragment.scrolling = false;
		return false;
	}

	@Override
	public void onDownMotionEvent(MotionEvent downEvent) {
		// selectedTab holds the pointer id whose velocity is read on release.
		fragment.selectedTab = downEvent.getPointerId(0);
		// Any running fling is stopped so the header follows the finger from where it is.
		fragment.scroller.forceFinished(true);
		fragment.startY = fragment.interceptLayout.getTranslationY();

		VelocityTracker velocityTracker = fragment
				.obtainVelocityTracker(true);
		velocityTracker.addMovement(downEvent);
	}

	@Override
	public void onMoveMotionEvent(MotionEvent downEvent, float downX, float dragtY) {
		final int minHeaderTranslation = -(fragment.headerHeight - fragment.toolbarHeight);
		// The target position is clamped to the collapse range, so -100 plus a drag of -400 gives
		// -450.
		final float headerY = ScrollUtils.getFloat(
				fragment.interceptLayout.getTranslationY() + dragtY,
				minHeaderTranslation, 0);
		final MotionEvent e = MotionEvent.obtainNoHistory(downEvent);
		// The copy is shifted by the header's travel since the down event, so the tracker measures
		// header motion.
		e.offsetLocation(0, headerY - fragment.startY);

		VelocityTracker vt = fragment.obtainVelocityTracker(false);
		vt.addMovement(e);

		fragment.translateHeader(headerY);
	}

	@Override
	public void onUpOrCancelMotionEvent(MotionEvent upEvent) {
		fragment.scrolling = false;
		VelocityTracker velocityTracker = fragment.obtainVelocityTracker(false);
		// Velocity is in pixels per second, capped at the fragment's maximum.
		velocityTracker.computeCurrentVelocity(1000,
				fragment.maxFlingVelocity);
		int downvelocity = (int) velocityTracker
				.getYVelocity(fragment.selectedTab);
		fragment.selectedTab = -1;
		fragment.scroller.forceFinished(true);

		int startY = (int) fragment.interceptLayout
				.getTranslationY();
		// The fling starts from the current translation and is bounded to the same range as
		// dragging.
		fragment.scroller.fling(0, startY, 0, downvelocity,
				0, 0, -(fragment.headerHeight - fragment.toolbarHeight),
				0);
		Handler handler = new Handler();
		// The settler runs after this event, once the fling has begun.
		handler.post(new NewDriverScrollSettler(this));
	}
}
