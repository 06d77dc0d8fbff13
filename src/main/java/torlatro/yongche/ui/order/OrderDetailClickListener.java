package torlatro.yongche.ui.order;

import android.view.View;

/**
 * When the fragment reports ready, opens the comment screen for its order through the host
 * activity; the cast throws if the host is not a DriverOrderDetailActivity.
 */
class OrderDetailClickListener implements android.view.View.OnClickListener {
    final OrderBaseFragment fragment;

    OrderDetailClickListener(OrderBaseFragment orderbasefragment) {
        super();
        fragment = orderbasefragment;
    }

    public void onClick(View view) {
        if(fragment.isReady())
        {
            DriverOrderDetailActivity activity = (DriverOrderDetailActivity)fragment.getActivity();
            activity.openComment(fragment.order);
        }
    }
}
