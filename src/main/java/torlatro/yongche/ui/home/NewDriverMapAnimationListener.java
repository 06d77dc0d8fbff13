package torlatro.yongche.ui.home;

import android.view.View;
import android.view.animation.Animation;

import torlatro.yongche.ui.comm.map.AnimationListenerBase;
import torlatro.yongche.util.CommonUtils;

/**
 * Manages the drawing cache around the home view's animation and restarts banner auto-scroll when
 * it ends.
 */
class NewDriverMapAnimationListener extends AnimationListenerBase {
	final NewDriverHomeFragment fragment;

	NewDriverMapAnimationListener(NewDriverHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The pager may not exist yet, hence the null check.
		if (fragment.bannerPager != null) {
			fragment.bannerPager.startAutoScroll();
		}
		CommonUtils.disableDrawingCache(fragment.getView());
	}

	@Override
	public void onAnimationStart(Animation animation) {
		View view = fragment.getView();
		// The cache is enabled only for a view that exists and is attached to a parent.
		if (view != null && view.getParent() != null) {
			CommonUtils.enableDrawingCache(view);
		}
	}

}
