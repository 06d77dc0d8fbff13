package torlatro.yongche.ui.user.setting;

import android.app.Fragment;
import android.content.Context;

import m.a.a.a.a_2;

public class UserUpdateNickIntentBuilder extends a_2 {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public UserUpdateNickIntentBuilder(Context context) {
        super(context, UserUpdateNickActivity_.class);
    }

    @Override
    public void a(int requestCode) {
        // The support fragment is tried before the platform fragment, then the base start.
        if(supportFragment != null){
            supportFragment.startActivityForResult(this.b, requestCode);
        } else if(fragment != null){
            fragment.startActivityForResult(this.b, requestCode);
        } else {
            super.a(requestCode);
        }
    }

    public UserUpdateNickIntentBuilder setNick(String nick) {
        // The cast keeps chained calls typed as this builder; a result of another type throws
        // ClassCastException.
        return ((UserUpdateNickIntentBuilder)super.a("nick", nick));
    }

    public UserUpdateNickIntentBuilder setGender(int gender) {
        // Same as setNick, but under the key "gender".
        return ((UserUpdateNickIntentBuilder)super.a("gender", gender));
    }
}
