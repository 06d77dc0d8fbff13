/*
 * Intent builder that targets NewReleaseOrderActivity_ and can attach an OrderDraft under the
 * "session" extra key. Start-for-result goes through a held fragment when there is one, otherwise
 * through the builder's base context.
 */
package torlatro.yongche.ui.order.passenger;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import torlatro.yongche.session.OrderDraft;

public class NewReleaseOrderIntentBuilder extends ActivityIntentBuilder {

    private Fragment fragment;

    private android.support.v4.app.Fragment supportFragment;

    public NewReleaseOrderIntentBuilder(Context context) {
        super(context, NewReleaseOrderActivity_.class);
    }

    public NewReleaseOrderIntentBuilder withSession(OrderDraft session) {
        return (NewReleaseOrderIntentBuilder) super.extra("session", session);
    }

    @Override
    public void startForResult(int requestCode) {
        // A support fragment is preferred over a platform fragment, so the result returns to
        // whichever fragment launched it.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }

}
