/*
 * Hands taps on its view to TimeWheelView_.onEndClick; the clicked view argument is not used.
 */
package torlatro.yongche.ui.comm;

import android.view.View;

class TimeWheelEndClickListener
        implements android.view.View.OnClickListener {

    final TimeWheelView_ view;

    TimeWheelEndClickListener(TimeWheelView_ timewheelview_) {
        view = timewheelview_;
    }

    @Override
    public void onClick(View view1) {
        view.onEndClick();
    }
}
