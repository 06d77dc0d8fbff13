/*
 * Opens the fragment's web record page when the view it is set on in OrderDetailFragment is
 * tapped.
 */
package torlatro.yongche.ui.order;

import android.view.View;

class HeaderClickListener implements android.view.View.OnClickListener {
    final OrderDetailFragment fragment;

    HeaderClickListener(OrderDetailFragment orderdetailfragment) {
        super();
        fragment = orderdetailfragment;
    }

    public void onClick(View view) {
        fragment.openWebRecord();
    }
}
