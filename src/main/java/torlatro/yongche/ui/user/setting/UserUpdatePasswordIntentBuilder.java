package torlatro.yongche.ui.user.setting;

import android.app.Fragment;
import android.content.Context;

import m.a.a.a.a_2;

public class UserUpdatePasswordIntentBuilder extends a_2 {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public UserUpdatePasswordIntentBuilder(Context context) {
        super(context, UserUpdatePasswordActivity_.class);
    }

    @Override
    public void a(int requestCode) {
        // The support-library fragment is checked first and wins if both are set; with neither,
        // the base class starts it.
        if(supportFragment != null){
            supportFragment.startActivityForResult(this.b, requestCode);
        } else if(fragment != null){
            fragment.startActivityForResult(this.b, requestCode);
        } else {
            super.a(requestCode);
        }
    }
}
