/*
 * Builds the launch intent for the splash screen. For a result it prefers a support fragment, then
 * a platform fragment, and otherwise starts from the builder's context.
 */
package torlatro.yongche.ui.splash;

import android.app.Fragment;
import android.content.Context;

public class SplashActivityIntentBuilder
    extends org.androidannotations.api.builder.ActivityIntentBuilder
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public SplashActivityIntentBuilder(Context context) {
        super(context, SplashActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        // A fragment launch routes the result to that fragment's onActivityResult.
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
