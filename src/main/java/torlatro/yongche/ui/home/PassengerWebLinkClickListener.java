/*
 * Opens WebViewActivity at the link of the ActiveTextBanner stored as the clicked view's tag, so
 * that tag must hold such a banner before any click arrives.
 */
package torlatro.yongche.ui.home;

import android.view.View;

import torlatro.yongche.session.ActiveTextBanner;
import torlatro.yongche.ui.comm.WebViewActivity;

class PassengerWebLinkClickListener implements View.OnClickListener {
    final PassengerHomeFragment fragment;

    PassengerWebLinkClickListener(PassengerHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        ActiveTextBanner banner = (ActiveTextBanner) view.getTag();
        WebViewActivity.intentFrom(fragment.getActivity()).setUrl(banner.getLink()).start();
    }
}
