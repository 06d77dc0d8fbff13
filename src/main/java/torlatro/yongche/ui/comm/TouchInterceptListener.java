/*
 * Decides for each gesture whether the indicator pager or the enclosing scroll view gets the
 * touches, by setting their parents' intercept flags once the finger has moved past a slop. It
 * always returns false, so it never consumes events.
 */
package torlatro.yongche.ui.comm;

import android.view.MotionEvent;
import android.view.View;

class TouchInterceptListener implements View.OnTouchListener{
	
	final IndicatorViewPager pager;

	int touchSlop;

	TouchInterceptListener(IndicatorViewPager pager) {
		this.pager = pager;
		this.touchSlop = 30;
	}

	int downX;
	int downY;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (pager.scrollView != null) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = (int) event.getRawX();
				downY = (int) event.getRawY();
				break;
			case MotionEvent.ACTION_MOVE: {
				int moveX = (int) event.getRawX();
				int deltaX = Math.abs(moveX - downX);

				int moveY = (int) event.getRawY();
				int deltaY = Math.abs(moveY - downY);
				// Example: down at (100,100) and a move to (140,110) give deltaX 40 and deltaY 10;
				// horizontal wins, so the pager's parent may not intercept and the scroll view's
				// parent may. Moves within 30 pixels on both axes change nothing.
				if (deltaX > deltaY && deltaX > touchSlop) {// 左右滑动
					pager.getParent().requestDisallowInterceptTouchEvent(true);
					pager.scrollView.getParent()
							.requestDisallowInterceptTouchEvent(false);
				} else if (deltaY > deltaX && deltaY > touchSlop) {
					pager.getParent()
							.requestDisallowInterceptTouchEvent(false);
					pager.scrollView.getParent()
							.requestDisallowInterceptTouchEvent(true);
				}
			}
				break;
			case MotionEvent.ACTION_UP:// 再释放
				// On release both parents get interception back for the next gesture.
				pager.scrollView.getParent()
						.requestDisallowInterceptTouchEvent(false);
				pager.getParent().requestDisallowInterceptTouchEvent(false);
				break;
			}

		}
		return false;
	}

}
