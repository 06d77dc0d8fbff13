/*
 * On each date wheel change, queues refresh message 1 for 500 ms later and stamps lastScrollTime,
 * so refreshIfIdle waits until the wheels have been still for 500 ms.
 */
package torlatro.yongche.ui.near;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

class DayWheelListener implements OnWheelChangedListener {
    final WheelNearDateConditionView owner;

    DayWheelListener(WheelNearDateConditionView owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        this.owner.handler.sendEmptyMessageDelayed(1, 500L);
        this.owner.lastScrollTime = System.currentTimeMillis();
    }
}
