package torlatro.yongche.ui.comm.map;

import android.app.Fragment;
import android.content.Context;

import m.a.a.a.a_2;
import torlatro.yongche.session.AccountInfo;

/**
 * Builder for BNavigationActivity_.
 */
public class NavigationActivityBuilder extends a_2 {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public NavigationActivityBuilder(Context context) {
        super(context, BNavigationActivity_.class);
    }

    public NavigationActivityBuilder setSession(AccountInfo session) {
        return (NavigationActivityBuilder) super.a("session", session);
    }

    /**
     * Starts from the support fragment if one is set, then from the framework fragment, and
     * otherwise falls back to super.a.
     */
    @Override
    public void a(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(this.b, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(this.b, requestCode);
        } else {
            super.a(requestCode);
        }
    }
}
