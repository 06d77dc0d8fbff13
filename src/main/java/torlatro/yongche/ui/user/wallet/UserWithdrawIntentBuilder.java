/*
 * Builds the intent that opens UserWithdrawActivity_ with the balance extra, and can start it for
 * a result.
 */
package torlatro.yongche.ui.user.wallet;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class UserWithdrawIntentBuilder
        extends ActivityIntentBuilder {

    public UserWithdrawIntentBuilder(Context context) {
        super(context, UserWithdrawActivity_.class);
    }

    /**
     * Stored as a double under the key balance.
     */
    public UserWithdrawIntentBuilder setBalance(double balance) {
        return (UserWithdrawIntentBuilder) super.extra("balance", balance);
    }

    @Override
    public void startForResult(int requestCode) {
        // Fragment targets are tried before the context, so the result returns to the fragment
        // that asked for it. With neither fragment set, the base builder handles the start.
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
