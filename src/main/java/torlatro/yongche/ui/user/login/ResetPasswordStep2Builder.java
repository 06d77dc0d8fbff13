/*
 * Builds the intent that opens ResetPasswordStep2Activity_, carrying the SMS code, the mobile
 * number and the class to open at the end. The keys must match the ones injectExtras reads in the
 * activity.
 */
package torlatro.yongche.ui.user.login;

import android.app.Fragment;
import android.content.Context;

public class ResetPasswordStep2Builder extends org.androidannotations.api.builder.ActivityIntentBuilder {

    private Fragment nativeFragment;
    private android.support.v4.app.Fragment supportFragment;

    public ResetPasswordStep2Builder(Context context) {
        super(context, ResetPasswordStep2Activity_.class);
    }

    public ResetPasswordStep2Builder setSmsCode(String smsCode) {
        return (ResetPasswordStep2Builder) super.extra("smsCode", smsCode);
    }

    public ResetPasswordStep2Builder setCallbackClass(Class callbackClass) {
        return (ResetPasswordStep2Builder) super.extra("callbackClass", callbackClass);
    }

    public ResetPasswordStep2Builder setMobile(String mobile) {
        return (ResetPasswordStep2Builder) super.extra("mobile", mobile);
    }

    /**
     * Starts from the support fragment if one is held, then from the native fragment, and
     * otherwise through the base builder.
     */
    @Override
    public void startForResult(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (nativeFragment!= null) {
            nativeFragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }

}
