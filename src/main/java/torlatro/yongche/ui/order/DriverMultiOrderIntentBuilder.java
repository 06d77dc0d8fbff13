/*
 * Fluent builder for an Intent that opens DriverMultiOrderDetailActivity_. Each setter stores one
 * extra under a key equal to its own name and returns this builder, so calls chain, and
 * startForResult launches the Intent.
 */
package torlatro.yongche.ui.order;

import android.app.Fragment;
import android.content.Context;

import java.io.Serializable;
import java.util.List;

import torlatro.yongche.session.OrderSession;

public class DriverMultiOrderIntentBuilder
    extends org.androidannotations.api.builder.ActivityIntentBuilder
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public DriverMultiOrderIntentBuilder(Context context) {
        super(context, DriverMultiOrderDetailActivity_.class);
    }

    public DriverMultiOrderIntentBuilder orderType(int orderType) {
        return (DriverMultiOrderIntentBuilder) super.extra("orderType", orderType);
    }

    public DriverMultiOrderIntentBuilder orderId(int orderId) {
        return (DriverMultiOrderIntentBuilder) super.extra("orderId", orderId);
    }

    public DriverMultiOrderIntentBuilder source(int source) {
        return (DriverMultiOrderIntentBuilder) super.extra("source", source);
    }

    /**
     * The list must itself be Serializable, for example an ArrayList; any other List makes the
     * cast throw ClassCastException here.
     */
    public DriverMultiOrderIntentBuilder receiveOrderRequests(List receiveOrderRequests) {
        return (DriverMultiOrderIntentBuilder) super.extra("receiveOrderRequests", ((Serializable) receiveOrderRequests));
    }

    public DriverMultiOrderIntentBuilder currentReceiveOrderRequest(OrderSession currentReceiveOrderRequest) {
        return (DriverMultiOrderIntentBuilder) super.extra("currentReceiveOrderRequest", currentReceiveOrderRequest);
    }

    /**
     * Launches from supportFragment first, then fragment, then the context, so onActivityResult is
     * called on whichever of them started it.
     */
    @Override
    public void startForResult(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }
    }

}
