/*
 * Handles a successful verification-code response. It hides the progress dialog, shows a
 * voice-call notice if the response asks for one, then locks the phone field, starts the countdown
 * and finally notifies the listener.
 */
package torlatro.yongche.ui.comm;

import com.android.volley.Response;

import java.util.Map;

import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;

class CodeRequestCallback implements Response.Listener {
    final VerifyCodeFragmentBase fragment;

    CodeRequestCallback(VerifyCodeFragmentBase verifycodefragmentbase) {
        fragment = verifycodefragmentbase;
    }

    @Override
    public void onResponse(Object obj) {
        handleResponse((Map) obj);
    }

    public void handleResponse(Map map) {
        fragment.dismissProgress();

        // The dialog appears only when the map is non-null and voiceType is present and equals 1.
        // A value that is not an Integer throws ClassCastException.
        if (map != null && map.containsKey("voiceType") && ((Integer) map.get("voiceType")).intValue() == 1) {
            String voiceMsg = (String) map.get("voiceMsg");
            (new AlertDialogBuilder(fragment.getActivity())).setMessage(voiceMsg).setPositiveButton("知道了", null)
                    .setCancelable(false).setCanceledOnTouchOutside(false).show();
        }

        fragment.disableCodeButton();
        fragment.startCountdown();

        if (fragment.listener != null)
            fragment.listener.onVerified();
    }
}
