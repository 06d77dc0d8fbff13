/*
 * Builds the intent for WithDrawVerifyActivity_. startForResult routes through a support fragment,
 * then a platform fragment, and otherwise falls back to the base builder.
 */
package torlatro.yongche.ui.user.wallet;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class WithdrawVerifyIntentBuilder
        extends ActivityIntentBuilder {

    public WithdrawVerifyIntentBuilder(Context context) {
        super(context, WithDrawVerifyActivity_.class);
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
