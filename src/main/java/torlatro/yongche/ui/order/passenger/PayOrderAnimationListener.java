/*
 * Animation listener that hides the pay screen's banner view when its animation ends; start and
 * repeat events do nothing.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;
import android.view.animation.Animation;

class PayOrderAnimationListener implements Animation.AnimationListener {

    final PayOrderActivity activity;

    PayOrderAnimationListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.bannerView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
