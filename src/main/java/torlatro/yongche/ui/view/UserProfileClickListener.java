/*
 * On click, opens UserInfoActivity_ for the item view's passenger, passing the user id and nick
 * read at click time; the passenger must be set by then.
 */
package torlatro.yongche.ui.view;

import android.view.View;

import torlatro.yongche.ui.profile.UserInfoActivity_;

class UserProfileClickListener implements View.OnClickListener {
    final DriverOrderItemView itemView;

    UserProfileClickListener(DriverOrderItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        UserInfoActivity_.builder(itemView.getContext())
                .setUserId(itemView.passenger.getUserId())
                .setUserNick(itemView.passenger.getNick()).start();
    }

}
