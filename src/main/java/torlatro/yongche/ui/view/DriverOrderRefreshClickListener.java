/*
 * On click, opens the order detail of its DriverOrderItemView by calling openOrderDetail; nothing
 * else happens here.
 */
package torlatro.yongche.ui.view;

import android.view.View;

class DriverOrderRefreshClickListener implements View.OnClickListener {
    final DriverOrderItemView itemView;

    DriverOrderRefreshClickListener(DriverOrderItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        itemView.openOrderDetail();
    }
}
