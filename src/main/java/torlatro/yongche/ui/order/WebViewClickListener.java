package torlatro.yongche.ui.order;

import lib.common.text.StringUtil;
import android.view.View;

import torlatro.yongche.ui.comm.WebViewActivity;

class WebViewClickListener implements android.view.View.OnClickListener {
    final OrderBaseFragment fragment;

    WebViewClickListener(OrderBaseFragment orderbasefragment) {
        super();
        fragment = orderbasefragment;
    }

    public void onClick(View view) {
        // Nothing opens when this check on the order's end-time value is true; otherwise that same
        // value becomes the page URL.
        if(!StringUtil.isEmpty(fragment.order.getEndTime()) )
        {
            WebViewActivity.intentFrom(fragment.getActivity()) .setUrl(fragment.order.getEndTime()) .a();
        }
    }
}
