/*
 * A gesture handler that writes the selector's scrolling flag and scrollX directly and triggers a
 * redraw; snapping after the finger lifts is the selector's job.
 */
package torlatro.yongche.ui.comm;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Drags the selector's items sideways, kept between the first and the last item; when the finger
 * lifts, HorizontalSelector snaps to the nearest item.
 */
class SelectorGestureListener extends GestureDetector.SimpleOnGestureListener {
	final HorizontalSelector selector;

	SelectorGestureListener(HorizontalSelector selector) {
		this.selector = selector;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Taking the down event lets the detector report the scroll that follows.
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// The flag tells the selector that a drag is in progress.
		selector.scrolling = true;
		// distanceX is the previous x minus the current x, so content follows the finger; for
		// example, scrollX 10 with distanceX -30 gives -20, which is clamped to 0.
		selector.scrollX = Math.max(0, Math.min(selector.maxScrollX, selector.scrollX + distanceX));
		selector.invalidate();
		return true;
	}
}
