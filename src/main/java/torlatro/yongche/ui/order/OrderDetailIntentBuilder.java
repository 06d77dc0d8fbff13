/*
 * A fluent builder: each setter adds one extra and returns this same builder cast back to its own
 * type, so the calls chain before the intent is started.
 */
package torlatro.yongche.ui.order;

import android.content.Context;

import torlatro.yongche.session.OrderSession;

/**
 * Builds the intent for DriverNewOrderDetailActivity_; the keys are the ones its injectExtras
 * reads.
 */
public class OrderDetailIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {

    public OrderDetailIntentBuilder(Context context) {
        super(context, DriverNewOrderDetailActivity_.class);
    }

    public OrderDetailIntentBuilder source(int source) {
        // Setters can be called in any order. Setting a key twice keeps only the last value,
        // because intent extras overwrite by key.
        return (OrderDetailIntentBuilder) super.extra("source", source);
    }

    public OrderDetailIntentBuilder orderId(int orderId) {
        return (OrderDetailIntentBuilder) super.extra("orderId", orderId);
    }

    public OrderDetailIntentBuilder receiveOrderRequest(OrderSession receiveOrderRequest) {
        return (OrderDetailIntentBuilder) super.extra("receiveOrderRequest", receiveOrderRequest);
    }
}
