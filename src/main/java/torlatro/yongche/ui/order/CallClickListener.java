/*
 * Opens the fragment's user info page when the view it is set on is tapped, the same action the
 * avatar tap runs.
 */
package torlatro.yongche.ui.order;

import android.view.View;

class CallClickListener implements android.view.View.OnClickListener {
    final OrderDetailFragment fragment;

    CallClickListener(OrderDetailFragment orderdetailfragment) {
        super();
        fragment = orderdetailfragment;
    }

    public void onClick(View view) {
        fragment.openUserInfoPage();
    }
}
