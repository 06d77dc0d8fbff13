/*
 * Intent builder for the generated PayOrderActivity_ that adds the price, session and order id as
 * extras and routes startForResult through a fragment when one is set.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.Context;
import android.support.v4.app.Fragment;

import torlatro.yongche.f.bank.RideOrder;

public class PayOrderIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {

    private Fragment supportFragment;
    private android.app.Fragment fragment;

    public PayOrderIntentBuilder(android.app.Fragment fragment) {
        super(fragment.getActivity(), PayOrderActivity_.class);
        this.fragment = fragment;
    }

    public PayOrderIntentBuilder(Context context) {
        super(context, PayOrderActivity_.class);
    }

    /**
     * Stored under the key "price"; the cast returns this builder so extra setters can be chained.
     */
    public PayOrderIntentBuilder price(double price) {
        return (PayOrderIntentBuilder) super.extra("price", price);
    }

    /**
     * Stored under the key "session"; the activity reads it back under that key.
     */
    public PayOrderIntentBuilder session(RideOrder session) {
        return (PayOrderIntentBuilder) super.extra("session", session);
    }

    /**
     * Starting from a fragment delivers the result to that fragment's onActivityResult; without
     * one, the base builder starts from the context.
     */
    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }

    /**
     * Stored under the key "orderId" as an int extra.
     */
    public PayOrderIntentBuilder orderId(int orderId) {
        return (PayOrderIntentBuilder) super.extra("orderId", orderId);
    }
}
