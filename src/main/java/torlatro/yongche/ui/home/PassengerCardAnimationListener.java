/*
 * Runs when PassengerCardPreDrawListener's slide-in of the order card ends. Through the fragment
 * held by that parent listener, it hides the order hint text, resets boomView and updates the
 * card's hint animation.
 */
package torlatro.yongche.ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class PassengerCardAnimationListener extends AnimatorListenerAdapter {

        final PassengerCardPreDrawListener parentListener;

        PassengerCardAnimationListener(PassengerCardPreDrawListener listener) {
            parentListener = listener;
        }

        public void onAnimationEnd(Animator animator) {
            parentListener.fragment.orderHintText.setVisibility(View.GONE);
            parentListener.fragment.boomView.reset();
            parentListener.fragment.orderCard.updateHintAnimation();
        }
    }
