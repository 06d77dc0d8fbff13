/*
 * Click handler for the action of type 2 messages: it opens WebViewActivity from the item view's
 * context with the message's end city value as the URL.
 */
package torlatro.yongche.ui.message.view;

import android.view.View;

import torlatro.yongche.model.OrderInfo;
import torlatro.yongche.ui.comm.WebViewActivity;

class WebLinkClickListener implements View.OnClickListener {
    final SystemMsgItemView itemView;
    final OrderInfo message;

    WebLinkClickListener(SystemMsgItemView itemView, OrderInfo message) {
        this.itemView = itemView;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        WebViewActivity.intentFrom(this.itemView.getContext()).setUrl(this.message.getEndCity()).start();
    }
}
