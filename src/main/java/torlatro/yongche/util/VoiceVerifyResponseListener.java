/*
 * Success listener for the voice verification request: any response, whatever its content, shows a
 * short toast using the owning click listener's context.
 */
package torlatro.yongche.util;

import android.widget.Toast;

import com.android.volley.Response;

class VoiceVerifyResponseListener implements Response.Listener<Object> {

    final VoiceVerifyClickListener owner;

    VoiceVerifyResponseListener(VoiceVerifyClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        Toast.makeText(owner.context, "请稍后接听语音验证码", Toast.LENGTH_SHORT).show();
    }

}
