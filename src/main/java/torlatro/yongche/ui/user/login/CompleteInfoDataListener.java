/*
 * Handles a successful response carrying a ContactInfo: it stores the ContactInfo in the
 * activity's account field and then calls submit again.
 */
package torlatro.yongche.ui.user.login;

import torlatro.yongche.f.bank.ContactInfo;

class CompleteInfoDataListener implements com.android.volley.Response.Listener {
    final CompleteInfoActivity activity;

    CompleteInfoDataListener(CompleteInfoActivity completeinfoactivity) {
        activity = completeinfoactivity;
    }

    @Override
    public void onResponse(Object obj) {
        ContactInfo contactinfo = (ContactInfo) obj;
        // Set before submit runs, so that submit sees the new account.
        activity.account = contactinfo;
        activity.submit();
    }
}
