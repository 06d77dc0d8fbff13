/*
 * A broadcast receiver that sets the pager's screenAwake flag and asks it to refreshState, so the
 * pager alone decides whether flipping runs.
 */
package torlatro.yongche.ui.comm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Pauses the pager's flipping while the screen is off and resumes it once the user unlocks.
 */
class ScreenStateReceiver extends BroadcastReceiver {
    final AutoScrollViewPager pager;

    ScreenStateReceiver(AutoScrollViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            pager.screenAwake = false;
            pager.refreshState();
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            pager.screenAwake = true;
            pager.refreshState();
        }
    }
}
