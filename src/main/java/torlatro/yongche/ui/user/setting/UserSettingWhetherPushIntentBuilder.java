/*
 * Builds the launch intent for UserSettingWhetherPushActivity_ and can start it for a result.
 */
package torlatro.yongche.ui.user.setting;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class UserSettingWhetherPushIntentBuilder extends ActivityIntentBuilder {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public UserSettingWhetherPushIntentBuilder(Context context) {
        super(context, UserSettingWhetherPushActivity_.class);
    }

    // Starts for a result from the attached fragment if there is one, else from the context
    @Override
    public void startForResult(int requestCode) {
        // The support fragment is checked before the platform fragment, so when both are set the
        // support fragment receives the result in onActivityResult.
        if(supportFragment != null){
            supportFragment.startActivityForResult(this.intent, requestCode);
        } else if(fragment != null){
            fragment.startActivityForResult(this.intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }
}
