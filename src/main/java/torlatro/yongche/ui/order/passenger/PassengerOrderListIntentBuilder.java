/*
 * Intent builder for the generated PassengerOrderListActivity_, built from a context or a support
 * fragment, that routes startForResult through whichever fragment is set, else through the base
 * builder.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.Context;

public class PassengerOrderListIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {

    private android.support.v4.app.Fragment supportFragment;
    private android.app.Fragment fragment;

    public PassengerOrderListIntentBuilder(android.support.v4.app.Fragment supportFragment) {
        super(supportFragment.getActivity(), PassengerOrderListActivity_.class);
        this.supportFragment = supportFragment;
    }

    public PassengerOrderListIntentBuilder(Context context) {
        super(context, PassengerOrderListActivity_.class);
    }

    /**
     * Starting from a fragment sends the result to that fragment's onActivityResult instead of the
     * activity's.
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
}
