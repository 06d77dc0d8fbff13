/*
 * Fades the card's badge in over 300 ms; making it visible at alpha 0 first ensures the animation
 * starts from fully transparent.
 */
package torlatro.yongche.ui.view;

import android.view.View;

class PassengerCardFadeInRunnable implements Runnable {
    final PassengerHomeOrderCard card;

    PassengerCardFadeInRunnable(PassengerHomeOrderCard card) {
        this.card = card;
    }

    @Override
    public void run() {
        card.badgeView.setVisibility(View.VISIBLE);
        card.badgeView.setAlpha(0f);
        card.badgeView.animate().alpha(1f).setDuration(300).start();
    }
}
