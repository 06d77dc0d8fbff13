/*
 * Builds the launch intent for PushSettingActivity_, either from a context or from a platform
 * fragment, and can start it for a result.
 */
package torlatro.yongche.ui.user.setting;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class PushSettingIntentBuilder extends ActivityIntentBuilder {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public PushSettingIntentBuilder(Context context) {
        super(context, PushSettingActivity_.class);
    }

    public PushSettingIntentBuilder(Fragment fragment) {
        // The fragment's activity serves as the context. Keeping the fragment means startForResult
        // launches through it, so the result is delivered to that fragment.
        super(fragment.getActivity(), PushSettingActivity_.class);
        this.fragment = fragment;
    }

    @Override
    public void startForResult(int requestCode) {
        // The support fragment takes priority, then the platform fragment, and otherwise the base
        // class starts from the context.
        if(supportFragment != null){
            supportFragment.startActivityForResult(this.intent, requestCode);
        } else if(fragment != null){
            fragment.startActivityForResult(this.intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }
}
