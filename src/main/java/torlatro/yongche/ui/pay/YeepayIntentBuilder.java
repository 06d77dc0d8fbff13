/*
 * Builds the intent for YeepayActivity_ carrying the url extra and starts it for a result.
 */
package torlatro.yongche.ui.pay;

import android.app.Fragment;
import android.content.Context;

public class YeepayIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {

    private android.support.v4.app.Fragment supportFragment;
    private Fragment fragment;

    public YeepayIntentBuilder(Context context) {
        super(context, YeepayActivity_.class);
    }

    public YeepayIntentBuilder url(String value) {
        return (YeepayIntentBuilder) super.extra("url", value);
    }

    @Override
    public void startForResult(int requestCode) {
        // Without a fragment, the context starts the activity; PayManager uses request code 101
        // and expects the result forwarded to its onActivityResult.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }

}
