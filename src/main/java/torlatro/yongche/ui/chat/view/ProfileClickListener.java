/*
 * Opens the user-info screen for the stored user id when clicked, passing the message view's
 * contact name as the nickname.
 */
package torlatro.yongche.ui.chat.view;

import android.view.View;

import torlatro.yongche.ui.profile.UserInfoActivity_;

class ProfileClickListener implements View.OnClickListener {

    final BaseMessageView messageView;

    final int userId;

    ProfileClickListener(BaseMessageView messageView, int userId) {
        this.messageView = messageView;
        this.userId = userId;
    }

    @Override
    public void onClick(View v) {
        // A user id of zero or less does nothing.
        if (userId > 0) {
            UserInfoActivity_
                    .builder(messageView.getContext())
                    .setUserId(userId)
                    .setUserNick(messageView.contact.getName())
                    .start();
        }
    }

}
