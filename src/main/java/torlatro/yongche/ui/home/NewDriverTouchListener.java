package torlatro.yongche.ui.home;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * Arbitrates touches between a view's parent and the intercept layout's parent by drag direction.
 * It always returns false so the view still gets events.
 */
class NewDriverTouchListener implements OnTouchListener {
	final NewDriverHomeFragment fragment;
	int touchSlop;

	NewDriverTouchListener(NewDriverHomeFragment fragment) {
		this.fragment = fragment;
		this.touchSlop = fragment.touchSlop;
	}

	int downX;
	int downY;

	@Override
	public boolean onTouch(View v, MotionEvent evt) {
		if (fragment.interceptLayout != null) {
			int action = evt.getAction();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				// Raw screen coordinates keep the deltas valid if the view itself moves.
				downX = (int) evt.getRawX();
				downY = (int) evt.getRawY();
				// Read on each gesture: the fragment sets touchSlop only after its layout.
				touchSlop = fragment.touchSlop;
				break;
			case MotionEvent.ACTION_MOVE:
				int moveX = (int) evt.getRawX();
				int moveY = (int) evt.getRawY();
				int deltaX = Math.abs(moveX - downX);
				int deltaY = Math.abs(moveY - downY);
				// A mostly vertical move beyond slop lets the view's parent intercept and blocks
				// interception above the intercept layout. A horizontal move does the reverse.
				if (deltaY > deltaX && deltaY > touchSlop) {
					//touch down & move
					v.getParent()
							.requestDisallowInterceptTouchEvent(false);
					fragment.interceptLayout.getParent()
							.requestDisallowInterceptTouchEvent(true);
				}else if (deltaX > deltaY && deltaX > touchSlop) {
					//touch right & left
					v.getParent()
							.requestDisallowInterceptTouchEvent(true);
					fragment.interceptLayout.getParent()
							.requestDisallowInterceptTouchEvent(false);
				}
				break;
			case MotionEvent.ACTION_UP:
				// Releasing both at the end leaves the next gesture unrestricted.
				fragment.interceptLayout.getParent()
						.requestDisallowInterceptTouchEvent(false);
				v.getParent()
						.requestDisallowInterceptTouchEvent(false);
				break;
			}
		}
		return false;
	}
	
}
