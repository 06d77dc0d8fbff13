package torlatro.yongche.ui.order;

import lib.common.text.StringUtil;
import android.view.View;

import torlatro.yongche.ui.comm.WebViewActivity;

/**
 * Tap handler for an order fragment that launches WebViewActivity through its intent builder when
 * the order's avatar value is non-empty; otherwise the tap does nothing.
 */
class WebViewClickListener implements android.view.View.OnClickListener {
    final OrderBaseFragment fragment;

    WebViewClickListener(OrderBaseFragment orderbasefragment) {
        super();
        fragment = orderbasefragment;
    }

    public void onClick(View view) {
        // Opens the banner link (banner_ad_url, kept in avatar) when there is one.
        if(!StringUtil.isEmpty(fragment.order.getAvatar()) )
        {
            // The avatar value checked above becomes the URL, and the activity is started from the
            // fragment's host activity.
            WebViewActivity.intentFrom(fragment.getActivity()) .setUrl(fragment.order.getAvatar()) .start();
        }
    }
}
