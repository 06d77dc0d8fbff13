/*
 * Builds the intent for PassengerHistoryOrderListActivity_ and starts it for a result from the
 * owner it was made with: a fragment, or else the context through the base builder.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.Context;

/**
 * Builds the launch for the passenger history list; a fragment constructor needs an attached fragment for
 * getActivity().
 */
public class PassengerHistoryIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {

    private android.support.v4.app.Fragment supportFragment;
    private android.app.Fragment fragment;

    public PassengerHistoryIntentBuilder(android.support.v4.app.Fragment supportFragment) {
        super(supportFragment.getActivity(), PassengerHistoryOrderListActivity_.class);
        this.supportFragment = supportFragment;
    }

    public PassengerHistoryIntentBuilder(Context context) {
        super(context, PassengerHistoryOrderListActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        // Starting from the fragment lets that fragment's onActivityResult receive the reply, not
        // only its activity.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            // With no fragment, the base builder starts it from its context.
            super.startForResult(requestCode);
        }
    }
}
