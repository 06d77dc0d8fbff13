/*
 * Builds the intent that opens ResetPasswordStep1Activity_, with the class to open after the reset
 * as its only extra. The setter returns this builder so it can be chained.
 */
package torlatro.yongche.ui.user.login;

import android.app.Fragment;
import android.content.Context;

public class ResetPasswordStep1Builder extends org.androidannotations.api.builder.ActivityIntentBuilder {

    private Fragment nativeFragment;
    private android.support.v4.app.Fragment supportFragment;

    public ResetPasswordStep1Builder(Context context) {
        super(context, ResetPasswordStep1Activity_.class);
    }

    public ResetPasswordStep1Builder setCallbackClass(Class callbackClass) {
        return (ResetPasswordStep1Builder) super.extra("callbackClass", callbackClass);
    }

    /**
     * Prefers the support fragment, then the native fragment, and otherwise starts through the
     * base builder.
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
