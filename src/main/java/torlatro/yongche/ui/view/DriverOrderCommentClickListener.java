/*
 * Opens CommentActivity_ for the item view's order, passing type 0, the order id, the passenger's
 * user id and nick, and the price. The int cast drops any fraction, e.g. 12.9 becomes 12. Both
 * order and passenger must be set on the view before a click.
 */
package torlatro.yongche.ui.view;

import android.view.View;

import torlatro.yongche.ui.comment.CommentActivity_;

class DriverOrderCommentClickListener implements View.OnClickListener {
    final DriverOrderItemView itemView;

    DriverOrderCommentClickListener(DriverOrderItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        CommentActivity_.intentFrom(itemView.getContext())
                .type(0)
                .orderId(itemView.order.getOrderId())
                .userId(itemView.passenger.getUserId())
                .nick(itemView.passenger.getNick())
                .price((int) itemView.order.getPrice()).start();
    }
}
