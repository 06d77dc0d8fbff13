/*
 * Builds the intent that opens RegisterStep2Activity_, carrying the mobile number, the SMS code
 * and the class to open at the end. The keys mobile, smsCode and callbackClass must match the ones
 * the activity reads in injectExtras, or the values are lost in transit.
 */
package torlatro.yongche.ui.user.login;

import android.app.Fragment;
import android.content.Context;

public class RegisterStep2Builder extends org.androidannotations.api.builder.ActivityIntentBuilder {

    private Fragment nativeFragment;
    private android.support.v4.app.Fragment supportFragment;

    public RegisterStep2Builder(Context context) {
        super(context, RegisterStep2Activity_.class);
    }

    /**
     * Stored under mobile, which the activity reads back into its phone field.
     */
    public RegisterStep2Builder setMobile(String mobile) {
        return (RegisterStep2Builder) super.extra("mobile", mobile);
    }

    public RegisterStep2Builder setSmsCode(String smsCode) {
        return (RegisterStep2Builder) super.extra("smsCode", smsCode);
    }

    public RegisterStep2Builder setCallbackClass(Class callbackClass) {
        return (RegisterStep2Builder) super.extra("callbackClass", callbackClass);
    }

    /**
     * Starts from the support fragment first, then from the native fragment, and otherwise falls
     * back to the base builder.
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
