package torlatro.yongche.ui.user.login;

import android.app.Fragment;
import android.content.Context;

/**
 * Builder that targets ResetPasswordStep2Activity_. Its keys "smsCode", "callbackClass" and
 * "mobile" match the ones that activity reads.
 */
public class ResetPasswordStep2Builder extends m.a.a.a.a_2 {

    private Fragment nativeFragment;
    private android.support.v4.app.Fragment supportFragment;

    public ResetPasswordStep2Builder(Context context) {
        super(context, ResetPasswordStep2Activity_.class);
    }

    public ResetPasswordStep2Builder setSmsCode(String smsCode) {
        return (ResetPasswordStep2Builder) super.a("smsCode", smsCode);
    }

    public ResetPasswordStep2Builder setCallbackClass(Class callbackClass) {
        return (ResetPasswordStep2Builder) super.a("callbackClass", callbackClass);
    }

    public ResetPasswordStep2Builder setMobile(String mobile) {
        return (ResetPasswordStep2Builder) super.a("mobile", mobile);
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
