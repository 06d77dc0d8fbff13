/*
 * Follows a view Animation on PassengerHomeFragment's root view. At the start it turns drawing
 * cache on, if that view is attached; at the end the banner pager, if present, resumes
 * auto-scrolling and the cache is turned off.
 */
package torlatro.yongche.ui.home;

import android.view.View;
import android.view.animation.Animation;

import torlatro.yongche.ui.comm.map.AnimationListenerBase;
import torlatro.yongche.util.CommonUtils;

class PassengerHomeAnimationAdapter extends AnimationListenerBase {
    final PassengerHomeFragment fragment;

    PassengerHomeAnimationAdapter(PassengerHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onAnimationEnd(Animation animation) {
        if (fragment.bannerPager != null) {
            fragment.bannerPager.startAutoScroll();
        }
        CommonUtils.disableDrawingCache(fragment.getView());
    }

    public void onAnimationStart(Animation animation) {
        View view = fragment.getView();
        if (view != null && view.getParent() != null) {
            CommonUtils.enableDrawingCache(view);
        }
    }
}
