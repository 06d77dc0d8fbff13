/*
 * Builds the intent that opens AreaAndCityListActivity_ with a city list extra, and can start it
 * for a result.
 */
package torlatro.yongche.ui.user.wallet;

import android.app.Fragment;
import android.content.Context;

import java.io.Serializable;
import java.util.List;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class AreaAndCityListIntentBuilder
        extends ActivityIntentBuilder {

    public AreaAndCityListIntentBuilder(Context context) {
        super(context, AreaAndCityListActivity_.class);
    }

    public AreaAndCityListIntentBuilder setCityList(List cityList) {
        // The list itself must implement Serializable, otherwise this cast throws
        // ClassCastException.
        return (AreaAndCityListIntentBuilder) super.extra("cityList", (Serializable) cityList);
    }

    @Override
    public void startForResult(int requestCode) {
        // A support fragment is tried first, then a platform fragment, so the result goes to that
        // fragment's onActivityResult. With neither set, the base builder starts the activity from
        // its context.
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
