/*
 * Broadcast receiver that watches the phone's call state and stops audio playback when a call
 * starts ringing; the idle and off-hook states are only logged.
 */
package torlatro.yongche.ui.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import torlatro.yongche.audio.AudioPlayer;
import torlatro.yongche.util.DebugLog;

class PhoneStateReceiver extends BroadcastReceiver {
	final ChatActivity activity;
	
	PhoneStateReceiver (ChatActivity activity) {
		super();
		this.activity = activity;
	}
	
    @Override
    public void onReceive(Context context, Intent intent) {
        // TextUtils.equals returns false for a null action instead of throwing, so intents without
        // this action pass through with no effect.
        if (TextUtils.equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED,
                intent.getAction())) {
            // The call state is read from TelephonyManager when the broadcast arrives, not from
            // the intent extras.
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            switch (tm.getCallState()) {
                case TelephonyManager.CALL_STATE_RINGING:
                    DebugLog.info("[Broadcast]等待接电话=");
                    // Stops the shared AudioPlayer instance so a voice message does not keep
                    // playing while the phone rings.
                    AudioPlayer.getInstance().stop();
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    DebugLog.info("[Broadcast]电话挂断=");
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    DebugLog.info("[Broadcast]通话中=");
                    break;

                default:
                    break;
            }
        }
    }
}
