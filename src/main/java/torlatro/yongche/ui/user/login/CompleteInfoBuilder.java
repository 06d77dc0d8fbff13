/*
 * Builds the intent that opens CompleteInfoActivity_ and stores the user and the class to open
 * afterwards as intent extras. Each setter returns this builder, so calls can be chained before a
 * start method is called.
 */
package torlatro.yongche.ui.user.login;

import android.app.Fragment;
import android.content.Context;

import torlatro.yongche.model.User;

public class CompleteInfoBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {

    private Fragment nativeFragment;
    private android.support.v4.app.Fragment supportFragment;

    public CompleteInfoBuilder(Context context) {
        super(context, CompleteInfoActivity_.class);
    }

    /**
     * Stored under the key callbackClass. A Class is Serializable, so it can travel in the intent.
     */
    public CompleteInfoBuilder setCallbackClass(Class callbackClass) {
        return (CompleteInfoBuilder) super.extra("callbackClass", callbackClass);
    }

    /**
     * Starts from the support fragment if one is held, otherwise from the native fragment,
     * otherwise through the base builder. Android returns the result to whichever of these made
     * the call.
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

    public CompleteInfoBuilder setUser(User user) {
        return (CompleteInfoBuilder) super.extra("user", user);
    }

}
