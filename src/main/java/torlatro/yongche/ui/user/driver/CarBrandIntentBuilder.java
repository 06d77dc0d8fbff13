/*
 * Builds the Intent that opens CarBrandActivity_ and starts it for a result, carrying an int
 * "type" extra. The launch goes through the support fragment if it is set, else the platform
 * fragment, else the builder's own context.
 */
package torlatro.yongche.ui.user.driver;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class CarBrandIntentBuilder extends ActivityIntentBuilder {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public CarBrandIntentBuilder(Context context) {
        super(context, CarBrandActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        // The support fragment is checked first, so when both fragments are set the result is
        // delivered to its onActivityResult.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }

    /**
     * The result of extra is cast back to this builder type so calls can keep chaining.
     */
    public CarBrandIntentBuilder setType(int paramInt) {
        return (CarBrandIntentBuilder)super.extra("type", paramInt);
    }
}
