/*
 * Builds the intent that opens UserReChargeActivity_ with an optional chargeTip string extra. It
 * starts that activity for a result from the support fragment if one is set, otherwise from the
 * platform fragment, otherwise through the library base builder with the context.
 */
package torlatro.yongche.ui.user.recharge;

import android.app.Fragment;
import android.content.Context;

public class RechargeActivityIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public RechargeActivityIntentBuilder(Context context) {
        super(context, UserReChargeActivity_.class);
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

    public RechargeActivityIntentBuilder chargeTip(String chargeTip) {
        return (RechargeActivityIntentBuilder) super.extra("chargeTip", chargeTip);
    }
}
