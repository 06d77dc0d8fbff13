/*
 * Forwards every checked-state change, both checking and unchecking, along with the button, to
 * onBalanceToggled on PayOrderActivity_.
 */
package torlatro.yongche.ui.order.passenger;

import android.widget.CompoundButton;

class PayOrderCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final PayOrderActivity_ activity;

    PayOrderCheckedListener(PayOrderActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked) {
        activity.onBalanceToggled(buttonView, isChecked);
    }
}
