/*
 * Handles a response carrying a ContactInfo by storing it in the activity's account field and then
 * calling submit again.
 */
package torlatro.yongche.ui.user.login;

import torlatro.yongche.f.bank.ContactInfo;

class RegisterStep2SuccessListener implements com.android.volley.Response.Listener {
    final RegisterStep2Activity activity;

    RegisterStep2SuccessListener(RegisterStep2Activity registerstep2activity) {
        activity = registerstep2activity;
    }

    @Override
    public void onResponse(Object obj) {
        ContactInfo contactinfo = (ContactInfo) obj;
        // Assigned before submit so that submit reads the new value.
        activity.account = contactinfo;
        activity.submit();
    }
}
