package torlatro.yongche.ui.home;

import android.app.Fragment;
import android.content.Context;

public class SwitchHomeIntentLauncher extends m.a.a.a.a_2 {

    private Fragment fragment_;
    private android.support.v4.app.Fragment supportFragment_;

    public SwitchHomeIntentLauncher(Context context) {
        super(context, SwitchHomeActivity_.class);
    }

    /**
     * A support fragment takes precedence over a framework fragment, so the result returns to
     * whichever one is set. If neither is set, the base launcher handles it.
     */
    @Override
    public void a(int requestCode) {
        if (supportFragment_ != null) {
            supportFragment_.startActivityForResult(b, requestCode);
        } else if (fragment_ != null) {
            fragment_.startActivityForResult(b, requestCode);
        } else {
            super.a(requestCode);
        }
    }
}
