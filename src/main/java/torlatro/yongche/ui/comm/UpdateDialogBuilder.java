/*
 * Intent builder that opens UpdateDialogActivity_ carrying an Advert under the "update" extra.
 * startForResult launches from the support fragment if set, else the platform fragment, else the
 * constructor's context.
 */
package torlatro.yongche.ui.comm;

import android.app.Fragment;
import android.content.Context;

import torlatro.yongche.model.Advert;

public class UpdateDialogBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public UpdateDialogBuilder(Context context) {
        super(context, UpdateDialogActivity_.class);
    }

    public UpdateDialogBuilder setUpdateInfo(Advert advert) {
        // The cast back is needed because extra returns the base builder type; it keeps the call
        // chainable.
        return (UpdateDialogBuilder) super.extra("update", advert);
    }

    @Override
    public void startForResult(int i) {
        if (supportFragment != null)
            supportFragment.startActivityForResult(intent, i);
        else if (fragment != null)
            fragment.startActivityForResult(intent, i);
        else
            super.startForResult(i);
    }
}
