/*
 * A ViewPager that moves forward one page per interval and wraps from the last page to the first.
 * Paging runs only while the window is visible, flipping has been resumed and screenAwake is true.
 * updateFlipState folds these three conditions into one delayed handler message, and flip, while
 * flipping, advances a page and posts the next message. A receiver for screen-off and user-present
 * broadcasts is registered on attach and unregistered on detach, and its callbacks run on the flip
 * handler.
 */
package torlatro.yongche.ui.comm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public class AutoScrollViewPager extends ViewPager {

    /**
     * Delay in milliseconds between pages; a new value takes effect from the next message posted.
     */
    private int flipInterval = 5000;
    private boolean autoStart = false;

    private boolean flipping = false;
    private boolean resumed = false;
    private boolean windowVisible = false;
    boolean screenAwake = true;

    private final BroadcastReceiver screenReceiver = new ScreenStateReceiver(this);
    private final AutoScrollHandler flipHandler = new AutoScrollHandler(this);

    /**
     * Acts only when the combined state changes: switching on posts one message and switching off
     * removes every pending one, so repeated calls with the same state add nothing.
     */
    private void updateFlipState(boolean force) {
        boolean newFlipping = windowVisible && resumed && screenAwake;
        if (newFlipping != flipping) {
            if (newFlipping) {
                Message msg = flipHandler.obtainMessage(1);
                flipHandler.sendMessageDelayed(msg, flipInterval);
            } else {
                flipHandler.removeMessages(1);
            }
            flipping = newFlipping;
        }
    }

    final void refreshState() {
        updateFlipState(true);
    }

    final void flip() {
        if (flipping) {
            if (getAdapter() != null && getAdapter().getCount() > 0) {
                int count = getAdapter().getCount();
                int currIndex = getCurrentItem();
                // With 3 pages and page 2 current, (2 + 1) % 3 = 0 returns to the first page.
                int nextIndex = (currIndex + 1) % count;
                setCurrentItem(nextIndex, true);
            }
            // Reposted even with no adapter or no pages, so paging starts by itself once pages
            // exist.
            Message msg = flipHandler.obtainMessage(1);
            flipHandler.sendMessageDelayed(msg, flipInterval);
        }
    }

    /**
     * This allows you to resume flipping.
     */
    public void resumeFlipping() {
        resumed = true;
        refreshState();
    }

    /**
     * This allows you to pause flipping.
     */
    public void pauseFlipping() {
        resumed = false;
        refreshState();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        getContext().registerReceiver(screenReceiver, filter, null, flipHandler);

        // autoStart is read only here, so setAutoStart must be called before the view is attached.
        if (autoStart) {
            resumeFlipping();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared before refreshState so that the pending flip is removed once the view is
        // detached.
        windowVisible = false;

        getContext().unregisterReceiver(screenReceiver);

        refreshState();
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(AutoScrollViewPager.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(AutoScrollViewPager.class.getName());
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        windowVisible = (visibility == VISIBLE);
        updateFlipState(false);
    }

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setFlipInterval(int flipInterval) {
        this.flipInterval = flipInterval;
    }

}
