/*
 * Waits for the arrow rotation to finish, then asks the order activity to toggle its address
 * layout. The activity is reached through the click listener that started the animation.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.animation.Animation;

import torlatro.yongche.ui.comm.map.AnimationListenerBase;

class ArrowRotateAnimationListener extends AnimationListenerBase {
    final OnSwitchArrowClickListener parent;

    ArrowRotateAnimationListener(OnSwitchArrowClickListener onSwitchArrowClickListener) {
        parent = onSwitchArrowClickListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        parent.activity.toggleAddressLayout();
    }
}
