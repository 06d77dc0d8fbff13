/*
 * Reacts to screen broadcasts by restarting the push service on SCREEN_ON and ignoring every other
 * action.
 */
package torlatro.yongche;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by MyApplication for SCREEN_ON and SCREEN_OFF. When the screen comes on, the push
 * service is started again, in case the system stopped it while the screen was off.
 */
class ScreenReceiver extends BroadcastReceiver {

    /**
     * Handed to startSPushService as its context.
     */
    final MyApplication application;

    ScreenReceiver(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            MyApplication.startSPushService(application);
        }
    }
}
