/*
 * Forwards a click to the tertiary callback of the bottom view's buttonClickListener, which is
 * read when the click arrives.
 */
package torlatro.yongche.ui.order;

import android.view.View;

class BottomViewTertiaryClickListener implements
        android.view.View.OnClickListener {

    final DriverOrderDetailBottomView bottomView;

    BottomViewTertiaryClickListener(DriverOrderDetailBottomView bottomView) {
        this.bottomView = bottomView;
    }

    @Override
    public void onClick(View view) {
        // There is no null check, so buttonClickListener must be non-null by the time this button
        // is clicked.
        bottomView.buttonClickListener.onTertiaryClick();
    }
}
