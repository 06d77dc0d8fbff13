/*
 * A Volley listener that casts the response to ActiveTextBanner, then asks PassengerHomeFragment
 * to refresh its order hint; the banner itself is not passed on.
 */
package torlatro.yongche.ui.home;

import torlatro.yongche.session.ActiveTextBanner;

class PassengerSessionListener implements com.android.volley.Response.Listener {
    final PassengerHomeFragment fragment;

    PassengerSessionListener(PassengerHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onResponse(Object obj) {
        onSessionLoaded((ActiveTextBanner)obj);
    }

    public void onSessionLoaded(ActiveTextBanner banner) {
        fragment.refreshOrderHint();
    }
}
