/*
 * Opens a chat with the order's driver. On each click it looks up, through ChatDao, the chat
 * session between the driver's user id and the user id from UserPreferences, then starts
 * ChatActivity_ with that session. The lookup is repeated on every click rather than done once at
 * construction.
 */
package torlatro.yongche.ui.view;

import android.view.View;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.ChatDao;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.Session;
import torlatro.yongche.ui.chat.ChatActivity_;

class PassengerCardChatClickListener implements View.OnClickListener {
    final PassengerHomeOrderCard card;
    final Order order;

    PassengerCardChatClickListener(PassengerHomeOrderCard card, Order order) {
        this.card = card;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        Session session = ChatDao.getChatByUsers(card.getContext(), this.order
                .getDriverUserId(), UserPreferences.getUserId());
        ChatActivity_.intent(card.getContext()).chat(session).start();
    }
}
