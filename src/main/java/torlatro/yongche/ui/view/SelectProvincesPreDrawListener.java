/*
 * One-time pre-draw hook: just before the grid draws, it unregisters itself and rebuilds the
 * province grid, then returns true so the draw goes ahead.
 */
package torlatro.yongche.ui.view;

import android.view.ViewTreeObserver;

class SelectProvincesPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final SelectProvincesPopupView popup;

    SelectProvincesPreDrawListener(SelectProvincesPopupView popup) {
        this.popup = popup;
    }

    @Override
    public boolean onPreDraw() {
        // Removing the listener first makes this run once; left registered, it would rebuild the
        // grid before every draw.
        popup.gridLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        popup.rebuildGrid();
        return true;
    }

}
