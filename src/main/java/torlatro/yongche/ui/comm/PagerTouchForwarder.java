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
		// Hands every touch to pager.innerView, so innerView must be set before the first touch.
		return pager.innerView.dispatchTouchEvent(event);
	}

}
