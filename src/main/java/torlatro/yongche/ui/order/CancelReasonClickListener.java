package torlatro.yongche.ui.order;

import android.view.View;

/**
 * Keeps at most one reason item checked. Picking another item unchecks the previous one.
 */
class CancelReasonClickListener implements View.OnClickListener {


    final CancelReasonActivity activity;

    CancelReasonClickListener(CancelReasonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if(activity.selectedItem != null) {
            // A second tap on the already selected item asks for the free-text reason again only
            // when isUserSelf is true. Otherwise nothing changes.
            if(activity.selectedItem == v) {
                if (activity.selectedItem.isUserSelf()) {
                    activity.showReasonDialog();
                }
                return;
            } else {
                activity.selectedItem.setCheck(false);
            }
        }



        activity.selectedItem = (CancelReasonItemView) v;
        activity.selectedItem.setCheck(true);
        // A newly selected "其他" item (isUserSelf) asks for the free-text reason at once.
        if (activity.selectedItem.isUserSelf()) {
            activity.showReasonDialog();
        }



    }
}
