/*
 * Builds an intent whose target is UserAvatarActivity_ and starts it for a result from a held
 * support fragment first, then a platform fragment, and otherwise through the base builder's
 * context start.
 */
package torlatro.yongche.ui.user.setting;

import android.content.Context;

public class UserAvatarIntent extends org.androidannotations.api.builder.ActivityIntentBuilder {
    private android.support.v4.app.Fragment supportFragment;
    private android.app.Fragment fragment;

    public UserAvatarIntent(Context context) {
        super(context, UserAvatarActivity_.class);
    }

    // Starts from the attached fragment when one is set, else from the context.
    @Override
    public void startForResult(int requestCode) {
        // Because this check comes first, only the support fragment would launch and receive the
        // result if both fragments were set.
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
