/*
 * One-shot pre-draw hook that, once layout sizes are known, slides the bottom panel up from below
 * its own height while sliding the map image up by its bottom edge over 650 ms, then hands off to
 * CreateOrderAnimationListener.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.ViewTreeObserver;

class CreateOrderPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final CreateOrderFragment fragment;

    CreateOrderPreDrawListener(CreateOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreDraw() {
        // Removed at once so the animations are configured only on the first draw pass.
        fragment.mapImage.getViewTreeObserver().removeOnPreDrawListener(this);
        int mapImageHeight = fragment.mapImage.getTop()+fragment.mapImage.getHeight();
        int bottomHeight = fragment.bottomPanel.getHeight();
        fragment.bottomPanel.setTranslationY(bottomHeight);
        // Duration scales with the panel's share of the map's bottom edge: a 300 px panel with a
        // map ending at 1300 px slides in 650*300/1300 = 150 ms.
        fragment.bottomPanel.animate().translationY(0f).setDuration(((long) (650L * bottomHeight / (float) mapImageHeight))).start();
        fragment.mapImage.animate().translationY(-mapImageHeight).setDuration(650L)
                .setListener(new CreateOrderAnimationListener(this))
                .start();
        return true;
    }
}
