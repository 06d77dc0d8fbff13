/*
 * Opens UserInfoActivity_ for the User bound to a DailyListAdapter row, passing that user's id and
 * display name and using the adapter's fragment's activity as context.
 */
package torlatro.yongche.ui.home;

import android.view.View;

import torlatro.yongche.model.User;
import torlatro.yongche.ui.profile.UserInfoActivity_;

class OrderUserClickListener implements View.OnClickListener {

    final DailyListAdapter parent;
    final User order;

    OrderUserClickListener(DailyListAdapter parent, User order) {
        this.parent = parent;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        UserInfoActivity_.builder(parent.fragment.getActivity())
                .setUserId(order.getUserId()).setUserNick(order.getDisplayName())
                .start();
    }
}
