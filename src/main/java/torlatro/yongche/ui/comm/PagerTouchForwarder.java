package torlatro.yongche.ui.comm;

import android.view.MotionEvent;
import android.view.View;

class PagerTouchForwarder implements View.OnTouchListener{

	final MultiFragmentViewPager pager;
	
	PagerTouchForwarder(MultiFragmentViewPager pager) {
		this.pager = pager;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Hands every touch on the container to the pager, so a swipe beside it still turns pages.
		return pager.viewPager.dispatchTouchEvent(event);
	}

}
