/*
 * Slides PassengerHomeFragment's orderCard up into place the first time it is about to draw, once
 * its height is known. PassengerCardAnimationListener handles the end of the slide.
 */
package torlatro.yongche.ui.home;

class PassengerCardPreDrawListener implements android.view.ViewTreeObserver.OnPreDrawListener {
    final PassengerHomeFragment fragment;

    PassengerCardPreDrawListener(PassengerHomeFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onPreDraw() {
        // Removed first so the slide runs once; returning false cancels this frame, so the card is
        // not drawn at its resting spot before the offset applies.
        fragment.orderCard.getViewTreeObserver().removeOnPreDrawListener(this);
        android.view.ViewGroup.MarginLayoutParams margin = (android.view.ViewGroup.MarginLayoutParams) fragment.orderCard.getLayoutParams();
        // The card starts lower by its height plus both vertical margins: height 200, top 16 and
        // bottom 16 give 232 pixels, and it then moves to 0 over 250 ms.
        fragment.orderCard.setTranslationY(margin.bottomMargin + (margin.topMargin + fragment.orderCard.getHeight()));
        fragment.orderCard.animate().translationY(0.0F).setDuration(250L).setListener(new PassengerCardAnimationListener(this)).start();
        return false;
    }
}
