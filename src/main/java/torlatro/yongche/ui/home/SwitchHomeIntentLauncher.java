/*
 * Builds an intent for SwitchHomeActivity_ and starts it for a result from the most specific
 * caller it holds. A support fragment comes first, then a platform fragment, and otherwise the
 * base builder's context-based start. A start through a fragment delivers the result to that
 * fragment's onActivityResult.
 */
package torlatro.yongche.ui.home;

import android.app.Fragment;
import android.content.Context;

public class SwitchHomeIntentLauncher extends org.androidannotations.api.builder.ActivityIntentBuilder {

    private Fragment fragment_;
    private android.support.v4.app.Fragment supportFragment_;

    public SwitchHomeIntentLauncher(Context context) {
        super(context, SwitchHomeActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        if (supportFragment_ != null) {
            supportFragment_.startActivityForResult(intent, requestCode);
        } else if (fragment_ != null) {
            fragment_.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }
}
