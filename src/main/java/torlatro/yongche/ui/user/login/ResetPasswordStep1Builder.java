package torlatro.yongche.ui.user.login;

import android.app.Fragment;
import android.content.Context;

/**
 * Builder that targets ResetPasswordStep1Activity_. Only callbackClass is passed, and the phone is
 * entered on that screen.
 */
public class ResetPasswordStep1Builder extends m.a.a.a.a_2 {

    private Fragment nativeFragment;
    private android.support.v4.app.Fragment supportFragment;

    public ResetPasswordStep1Builder(Context context) {
        super(context, ResetPasswordStep1Activity_.class);
    }

    public ResetPasswordStep1Builder setCallbackClass(Class callbackClass) {
        return (ResetPasswordStep1Builder) super.a("callbackClass", callbackClass);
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

}
