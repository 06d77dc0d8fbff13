/*
 * Builds the Intent that opens EditAlipayInfoActivity_ with no extras. startForResult prefers a
 * support fragment, then a platform fragment, and otherwise falls back to the base builder, so the
 * result returns to whichever of them launched it.
 */
package torlatro.yongche.ui.user.wallet;

import android.app.Fragment;
import android.content.Context;

public class EditAlipayInfoActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {

    private  Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public EditAlipayInfoActivityBuilder(Context context) {
        super(context, EditAlipayInfoActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        }  else if(fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        }  else {
            super.startForResult(requestCode);
        }
    }

}
