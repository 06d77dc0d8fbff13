/*
 * Intent builder for the generated wallet activity. startForResult launches from a support
 * fragment if one is set, else from a platform fragment, else through the base builder's context,
 * so the result goes back to whichever started it.
 */
package torlatro.yongche.ui.user.wallet;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class UserWalletIntentBuilder extends ActivityIntentBuilder
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public UserWalletIntentBuilder(Context context)
    {
        super(context, UserWalletActivity_.class);
    }

    @Override
    public void startForResult(int i)
    {
        if (supportFragment != null)
        {
            supportFragment.startActivityForResult(intent, i);
            return;
        }
        if (fragment != null)
        {
            fragment.startActivityForResult(intent, i);
            return;
        } else
        {
            super.startForResult(i);
            return;
        }
    }
}
