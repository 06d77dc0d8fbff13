/*
 * When the animation ends, runs the given Runnable if it is not null. Android also calls
 * onAnimationEnd after a cancel, so endAction runs for cancelled animations too.
 */
package torlatro.yongche.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PassengerCardAnimatorEndListener extends AnimatorListenerAdapter {
    final PassengerHomeOrderCard card;
    final Runnable endAction;

    PassengerCardAnimatorEndListener(PassengerHomeOrderCard card, Runnable endAction) {
        this.card = card;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (endAction != null) {
            endAction.run();
        }
    }
}
