/*
 * Runs when the map image's slide-out animation, started by CreateOrderPreDrawListener, ends: it
 * hides the image and calls resetScan, which starts the scan sweep and sends the order request.
 */
package torlatro.yongche.ui.order.passenger;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class CreateOrderAnimationListener extends AnimatorListenerAdapter {

    final CreateOrderPreDrawListener listener;

    CreateOrderAnimationListener(CreateOrderPreDrawListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        listener.fragment.mapImage.setVisibility(View.GONE);
        listener.fragment.resetScan();
    }
}
