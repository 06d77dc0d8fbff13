/*
 * One instance can serve several views; every click, whatever view it came from, calls
 * openPassengerProfile on the activity.
 */
package torlatro.yongche.ui.order;

import android.view.View;

/**
 * Avatar, name and rating of the new-order screen open the passenger's profile.
 */
class DriverAvatarClickListener implements View.OnClickListener {
    final DriverNewOrderDetailActivity activity;

    DriverAvatarClickListener(DriverNewOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPassengerProfile();
    }
}
