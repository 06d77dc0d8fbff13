package torlatro.yongche.ui.order.passenger;

import android.view.View;

/**
 * Click handler that opens the generated NewReleaseOrderActivity_ from the order list screen to
 * start a new ride order.
 */
class CreateOrderClickListener implements View.OnClickListener {

    final PassengerOrderListActivity activity;

    CreateOrderClickListener(PassengerOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewReleaseOrderActivity_.create(activity).start();
    }
}
