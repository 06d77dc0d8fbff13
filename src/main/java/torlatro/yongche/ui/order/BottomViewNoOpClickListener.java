/*
 * A click listener whose onClick does nothing, so a view it is attached to gets a click handler
 * that has no effect.
 */
package torlatro.yongche.ui.order;

import android.view.View;

class BottomViewNoOpClickListener implements
        android.view.View.OnClickListener {

    final DriverOrderDetailBottomView bottomView;

    BottomViewNoOpClickListener(DriverOrderDetailBottomView bottomView) {
        this.bottomView = bottomView;
    }

    @Override
    public void onClick(View view) {
    }
}
