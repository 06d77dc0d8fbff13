/*
 * Builds the intent that opens BNavigationActivity_, optionally carrying an AccountInfo under the
 * "session" extra, and starts it for a result. The fragment fields decide where the result is
 * delivered, since the activity is started from the fragment when one is set.
 */
package torlatro.yongche.ui.comm.map;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import torlatro.yongche.session.AccountInfo;

public class NavigationActivityBuilder extends ActivityIntentBuilder {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public NavigationActivityBuilder(Context context) {
        super(context, BNavigationActivity_.class);
    }

    public NavigationActivityBuilder setSession(AccountInfo session) {
        // extra returns this same builder, so the cast keeps calls chaining.
        return (NavigationActivityBuilder) super.extra("session", session);
    }

    /**
     * Starts from the support fragment if one is set, then from the framework fragment, and
     * otherwise falls back to super.startForResult.
     */
    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(this.intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(this.intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }
}
