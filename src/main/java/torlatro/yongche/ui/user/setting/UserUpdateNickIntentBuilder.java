/*
 * Builds the launch intent for UserUpdateNickActivity_, carrying the current nick and gender as
 * extras, and can start it for a result.
 */
package torlatro.yongche.ui.user.setting;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class UserUpdateNickIntentBuilder extends ActivityIntentBuilder {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public UserUpdateNickIntentBuilder(Context context) {
        super(context, UserUpdateNickActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        // The support fragment is tried first, then the platform fragment, and otherwise the base
        // class starts the activity from the context.
        if(supportFragment != null){
            supportFragment.startActivityForResult(this.intent, requestCode);
        } else if(fragment != null){
            fragment.startActivityForResult(this.intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }

    /**
     * Stores the nick under the key nick and returns this builder for chaining, as in
     * setNick(n).setGender(1).
     */
    public UserUpdateNickIntentBuilder setNick(String nick) {
        return ((UserUpdateNickIntentBuilder)super.extra("nick", nick));
    }

    /**
     * The gender is stored as an int extra under the key gender.
     */
    public UserUpdateNickIntentBuilder setGender(int gender) {
        return ((UserUpdateNickIntentBuilder)super.extra("gender", gender));
    }
}
