/*
 * Click handler that opens the chat of a DriverOrderItemView_ by calling its openChat method.
 */
package torlatro.yongche.ui.view;

import android.view.View;

class DriverOrderBindClickListener implements View.OnClickListener {
    final DriverOrderItemView_ itemView;

    DriverOrderBindClickListener(DriverOrderItemView_ itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        itemView.openChat();
    }
}
