/*
 * Opens the order detail fragment's user info page when the avatar view it is attached to is
 * tapped.
 */
package torlatro.yongche.ui.order;

import android.view.View;

class AvatarClickListener implements android.view.View.OnClickListener {
    final OrderDetailFragment fragment;

    AvatarClickListener(OrderDetailFragment orderdetailfragment) {
        super();
        fragment = orderdetailfragment;
    }

    public void onClick(View view) {
        fragment.openUserInfoPage();
    }
}
