/*
 * Builds the intent that opens CarPhotoActivity_ from a context. When a result is requested, a set
 * support fragment starts it first, then a framework fragment, else the base builder, so the
 * result returns to whichever started it.
 */
package torlatro.yongche.ui.user.driver;

import android.app.Fragment;
import android.content.Context;

public class CarPhotoIntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public CarPhotoIntentBuilder(Context context) {
        super(context, CarPhotoActivity_.class);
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
}
