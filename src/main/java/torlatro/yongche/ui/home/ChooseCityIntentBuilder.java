/*
 * Builds the intent that opens FirstChooseCityActivity_ and starts it for a result from whichever
 * caller is set. A support fragment is tried first, then a framework fragment, and otherwise the
 * builder's own context is used, so the result comes back to that caller.
 */
package torlatro.yongche.ui.home;

import android.app.Fragment;
import android.content.Context;

public class ChooseCityIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public ChooseCityIntentBuilder(Context context) {
        super(context, FirstChooseCityActivity_.class);
    }

    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        }
        else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
        else {
            super.startForResult(requestCode);
        }
    }
}
