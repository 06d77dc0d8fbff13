/*
 * On confirm, queues the play-SMS request for the phone through VolleyManager, tagged with the
 * context. It attaches a success toast listener and an error handler, and both keep this listener
 * as their owner.
 */
package torlatro.yongche.util;

import android.content.Context;
import android.content.DialogInterface;

import torlatro.yongche.request.UserRequests;
import torlatro.yongche.i.net.VolleyManager;

final class VoiceVerifyClickListener implements DialogInterface.OnClickListener {
    final String phone;

    final Context context;

    VoiceVerifyClickListener(String phoneNum, Context context) {
        this.phone = phoneNum;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VolleyManager.addRequestWithTag(UserRequests.buildPlaySms(phone, new VoiceVerifyResponseListener(this), new VoiceVerifyErrorListener(this, context)), context);

    }

}
