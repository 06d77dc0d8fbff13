/*
 * Intent builder for PassengerOrderDetailActivity_ that puts a RideOrder, an OrderDraft, an order
 * id and a finish-when-paid flag into extras under fixed keys. It launches for a result through a
 * held fragment when one is present.
 */
package torlatro.yongche.ui.order.passenger;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.session.OrderDraft;

public class PassengerOrderDetailIntentBuilder extends ActivityIntentBuilder {

    private Fragment fragment;

    private android.support.v4.app.Fragment supportFragment;

    public PassengerOrderDetailIntentBuilder(Context context) {
        super(context, PassengerOrderDetailActivity_.class);
    }

    /**
     * Each with-method returns this builder cast back to its own type, so calls can be chained.
     */
    public PassengerOrderDetailIntentBuilder withDetailSession(RideOrder detailSession) {
        return (PassengerOrderDetailIntentBuilder) super.extra("detailSession", detailSession);
    }

    public PassengerOrderDetailIntentBuilder withReleaseSession(OrderDraft session) {
        return (PassengerOrderDetailIntentBuilder) super.extra("releaseOrderSession", session);
    }


    @Override
    public void startForResult(int requestCode) {
        // A support fragment takes precedence over a platform fragment; with neither, the base
        // builder starts the activity from its context.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }

    public PassengerOrderDetailIntentBuilder withOrderId(int orderId) {
        return (PassengerOrderDetailIntentBuilder) super.extra("orderId", orderId);
    }

    public PassengerOrderDetailIntentBuilder withFinishWhenPaid(boolean finishWhenPaid) {
        return (PassengerOrderDetailIntentBuilder) super.extra("finishWhenPaid", finishWhenPaid);
    }

}
