/*
 * Delivers the delayed refresh message to the date picker, holding it weakly so a queued message
 * does not keep a discarded view reachable; only what == 1 triggers refreshIfIdle.
 */
package torlatro.yongche.ui.near;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class DateRefreshHandler extends Handler
{
    private final WeakReference viewRef;

    DateRefreshHandler(WheelNearDateConditionView view)
    {
        this.viewRef = new WeakReference(view);
    }

    @Override
    public void handleMessage(Message message)
    {
        WheelNearDateConditionView view = (WheelNearDateConditionView)this.viewRef.get();

        if ((view != null) && (message.what == 1))
            view.refreshIfIdle();
    }
}
