/*
 * Rotates the tapped arrow half a turn about the centre of its visible area. Through
 * ArrowRotateAnimationListener, the address layout is toggled once the rotation ends.
 */
package torlatro.yongche.ui.order.passenger;

import android.graphics.Rect;
import android.view.View;
import android.view.animation.RotateAnimation;

class OnSwitchArrowClickListener implements View.OnClickListener {
    final NewReleaseOrderActivity activity;

    OnSwitchArrowClickListener(NewReleaseOrderActivity m) {
        activity = m;
    }

    @Override
    public void onClick(View v) {
        // The animation is built on the first tap from that view's visible rect and stored on the
        // activity for reuse. For example, a 48×48 rect pivots at (24, 24).
        if (activity.rotateAnim == null) {
            Rect rect = new Rect();
            v.getLocalVisibleRect(rect);
            activity.rotateAnim = new RotateAnimation(0
                    , 180
                    , rect.centerX()
                    , rect.centerY());
            activity.rotateAnim.setDuration(300);
            activity.rotateAnim.setAnimationListener(new ArrowRotateAnimationListener(this));
        }
        v.startAnimation(activity.rotateAnim);
    }
}
