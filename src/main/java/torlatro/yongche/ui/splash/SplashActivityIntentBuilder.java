package torlatro.yongche.ui.splash;

import android.app.Fragment;
import android.content.Context;

/**
 * Launches SplashActivity_, not SplashActivity, so the subclass that binds the pager is what
 * starts.
 */
public class SplashActivityIntentBuilder
    extends m.a.a.a.a_2
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public SplashActivityIntentBuilder(Context context) {
        super(context, SplashActivity_.class);
    }

    @Override
    public void a(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(b, requestCode);
        } else {
            if (fragment!= null) {
                fragment.startActivityForResult(b, requestCode);
            } else {
                super.a(requestCode);
            }
        }
    }

}
