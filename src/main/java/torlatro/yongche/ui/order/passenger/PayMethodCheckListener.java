/*
 * Check listener bound to one pay method: when its button becomes checked it stores that method on
 * the order info and enables the pay button.
 */
package torlatro.yongche.ui.order.passenger;

import android.widget.CompoundButton;

import torlatro.yongche.ui.pay.PayOrder;

class PayMethodCheckListener implements CompoundButton.OnCheckedChangeListener {

    final PayOrderActivity activity;

    final PayOrder payMethod;

    PayMethodCheckListener(PayOrderActivity activity, PayOrder payMethod) {
        this.activity = activity;
        this.payMethod = payMethod;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked events are ignored, so the method is set only by the button that became
        // checked.
        if (isChecked) {
            activity.orderInfo.setPayMethod(payMethod);
            activity.enablePayButton();
        }
    }
}
