/*
 * Collects arguments in one Bundle and gives that same Bundle to every DiscountDialog that build
 * creates; setOrderId stores the id under "orderId" and returns the builder for chaining.
 */
package torlatro.yongche.ui.order.passenger;

import android.os.Bundle;

/**
 * Builds a DiscountDialog for one order; the order id goes into the arguments.
 */
public class DiscountDialogBuilder {

    private final Bundle args = new Bundle();

    public static DiscountDialogBuilder newBuilder() {
        return new DiscountDialogBuilder();
    }

    public DiscountDialogBuilder setOrderId(int orderId) {
        args.putInt("orderId", orderId);
        return this;
    }

    public DiscountDialog build() {
        DiscountDialog dialog = new DiscountDialog();
        dialog.setArguments(args);
        return dialog;
    }
}
