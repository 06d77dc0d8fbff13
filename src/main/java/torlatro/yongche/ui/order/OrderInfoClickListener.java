package torlatro.yongche.ui.order;

import android.view.View;

/**
 * Opens the detail page of the order when the tip text is clicked.
 */
class OrderInfoClickListener implements android.view.View.OnClickListener {

    final OrderFragmentBuilder fragment;

    OrderInfoClickListener(OrderFragmentBuilder fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openDetailPage();
    }
}
