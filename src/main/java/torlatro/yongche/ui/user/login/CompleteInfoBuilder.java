package torlatro.yongche.ui.user.login;

import android.app.Fragment;
import android.content.Context;

import torlatro.yongche.model.User;

/**
 * Builder that targets CompleteInfoActivity_ and carries callbackClass and the user.
 */
public class CompleteInfoBuilder extends m.a.a.a.a_2 {

    private Fragment nativeFragment;
    private android.support.v4.app.Fragment supportFragment;

    public CompleteInfoBuilder(Context context) {
        super(context, CompleteInfoActivity_.class);
    }

    public CompleteInfoBuilder setCallbackClass(Class callbackClass) {
        return (CompleteInfoBuilder) super.a("callbackClass", callbackClass);
    }

    /**
     * A support fragment takes precedence over a native one. With neither set, this falls back to
     * the base class.
     */
    @Override
    public void a(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(b, requestCode);
        } else if (nativeFragment!= null) {
            nativeFragment.startActivityForResult(b, requestCode);
        } else {
            super.a(requestCode);
        }
    }

    public CompleteInfoBuilder setUser(User user) {
        return (CompleteInfoBuilder) super.a("user", user);
    }

}
