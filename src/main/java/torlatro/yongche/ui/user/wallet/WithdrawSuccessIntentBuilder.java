/*
 * Builds the intent for UserWithdrawSuccessActivity_. When started for a result, a support
 * fragment takes precedence, then a platform fragment, and otherwise the base builder starts it
 * from the context.
 */
package torlatro.yongche.ui.user.wallet;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class WithdrawSuccessIntentBuilder
        extends ActivityIntentBuilder {

    public WithdrawSuccessIntentBuilder(Context context) {
        super(context, UserWithdrawSuccessActivity_.class);
    }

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

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

}
