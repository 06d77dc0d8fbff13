package torlatro.yongche.ui.pay;

import android.app.Fragment;
import android.content.Context;

public class YeepayIntentBuilder extends m.a.a.a.a_2 {

    private android.support.v4.app.Fragment supportFragment;
    private Fragment fragment;

    public YeepayIntentBuilder(Context context) {
        super(context, YeepayActivity_.class);
    }

    public YeepayIntentBuilder url(String value) {
        return (YeepayIntentBuilder) super.a("url", value);
    }

    @Override
    public void a(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(b, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(b, requestCode);
        } else {
            super.a(requestCode);
        }
    }

}
