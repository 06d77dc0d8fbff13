/*
 * Routes messages to an AutoScrollViewPager: message code 1 makes the pager flip, and any other
 * code is ignored.
 */
package torlatro.yongche.ui.comm;

import android.os.Message;

import torlatro.yongche.util.WeakHandler;

final class AutoScrollHandler extends WeakHandler {

    AutoScrollHandler(AutoScrollViewPager autoscrollviewpager) {
        super(autoscrollviewpager);
    }

    @Override
    protected void dispatchMessage(Object obj, Message message) {
        // The object is cast to AutoScrollViewPager, so any other type throws ClassCastException
        // here.
        onAutoScroll((AutoScrollViewPager) obj, message);
    }

    protected void onAutoScroll(AutoScrollViewPager autoscrollviewpager, Message message) {
        if (message.what == 1)
            autoscrollviewpager.flip();

    }

}
