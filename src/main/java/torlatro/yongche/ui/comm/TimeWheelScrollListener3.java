/*
 * For every wheel change, sends a delayed message 1 (500 ms) to the view's delayHandler and saves
 * the current time as lastScrollTime.
 */
package torlatro.yongche.ui.comm;

import kankan.wheel.widget.WheelView;

class TimeWheelScrollListener3 implements kankan.wheel.widget.OnWheelChangedListener {
    final TimeWheelView view;

    TimeWheelScrollListener3(TimeWheelView timewheelview) {
        view = timewheelview;
    }

    @Override
    public void onChanged(WheelView wheelview, int i, int j) {
        view.delayHandler.sendEmptyMessageDelayed(1, 500L);
        view.lastScrollTime = System.currentTimeMillis();
    }
}
