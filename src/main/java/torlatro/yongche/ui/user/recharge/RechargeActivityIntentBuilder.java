package torlatro.yongche.ui.user.recharge;

import android.app.Fragment;
import android.content.Context;

public class RechargeActivityIntentBuilder extends m.a.a.a.a_2 {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public RechargeActivityIntentBuilder(Context context) {
        super(context, UserReChargeActivity_.class);
    }

    @Override
    public void a(int requestCode) {
        // A support fragment wins over a platform fragment. Only when neither is set does the
        // start fall back to the base builder.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(b, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(b, requestCode);
        } else {
            super.a(requestCode);
        }
    }

    /**
     * The cast throws at run time unless the base call returns an instance of this builder.
     */
    public RechargeActivityIntentBuilder chargeTip(String chargeTip) {
        return (RechargeActivityIntentBuilder) super.a("chargeTip", chargeTip);
    }
}
