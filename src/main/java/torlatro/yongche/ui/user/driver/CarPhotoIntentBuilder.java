package torlatro.yongche.ui.user.driver;

import android.app.Fragment;
import android.content.Context;

public class CarPhotoIntentBuilder
        extends m.a.a.a.a_2 {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public CarPhotoIntentBuilder(Context context) {
        super(context, CarPhotoActivity_.class);
    }

    @Override
    public void a(int requestCode) {
        // Launches from the support fragment first, then the platform fragment, so the result
        // returns to that fragment. Otherwise the base launch is used.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(b, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(b, requestCode);
        } else {
            super.a(requestCode);
        }
    }
}
