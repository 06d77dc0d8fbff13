/*
 * Handler for TimeWheelView, bound to the creating thread's looper, that holds the view only
 * through a WeakReference.
 */
package torlatro.yongche.ui.comm;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class TimeWheelHandler extends Handler {

    private final WeakReference<TimeWheelView> viewRef;

    TimeWheelHandler(TimeWheelView timewheelview) {
        viewRef = new WeakReference(timewheelview);
    }

    @Override
    public void handleMessage(Message message) {
        // Pending delayed messages therefore do not keep the view alive.
        TimeWheelView timewheelview = (TimeWheelView) viewRef.get();
        // If the view has already been collected, the message is dropped; code 1 calls
        // refreshIfIdle, and other codes do nothing.
        if (timewheelview != null) {
            switch (message.what) {
                default:
                    break;

                case 1:
                    timewheelview.refreshIfIdle();
                    break;
            }
        }
    }
}
