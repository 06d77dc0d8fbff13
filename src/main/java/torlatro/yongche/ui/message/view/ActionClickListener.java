/*
 * Click handler for a system message's action label: it builds an intent from the message's pay
 * type and remark through ActivityIntents and starts it from the item view's context.
 */
package torlatro.yongche.ui.message.view;

import android.content.Intent;
import android.view.View;

import torlatro.yongche.model.OrderInfo;
import torlatro.yongche.util.ActivityIntents;

class ActionClickListener implements View.OnClickListener {
    final SystemMsgItemView itemView;
    final OrderInfo message;

    ActionClickListener(SystemMsgItemView itemView, OrderInfo message) {
        this.itemView = itemView;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        Intent intent = ActivityIntents.createIntent(this.itemView.getContext(), this.message.getPayType(), this.message.getRemark());
        // createIntent can return null, and then the click does nothing.
        if (intent != null) {
            this.itemView.getContext().startActivity(intent);
        }
    }
}
