/*
 * Animation listener that clears the animation from the activity's bottomPanel when an animation
 * ends; start and repeat events are ignored.
 */
package torlatro.yongche.ui.near;

import android.view.animation.Animation;

class ClearAnimationListener implements Animation.AnimationListener {
    final NearOrderMapPatternActivity activity;

    ClearAnimationListener(NearOrderMapPatternActivity a) {
        this.activity = a;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Clearing on end detaches the finished animation from the panel.
        this.activity.bottomPanel.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
