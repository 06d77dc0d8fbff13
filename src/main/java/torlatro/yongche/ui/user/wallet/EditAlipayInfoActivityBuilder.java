package torlatro.yongche.ui.user.wallet;

import android.app.Fragment;
import android.content.Context;

public class EditAlipayInfoActivityBuilder extends m.a.a.a.a_2 {

    private  Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public EditAlipayInfoActivityBuilder(Context context) {
        super(context, EditAlipayInfoActivity_.class);
    }

    @Override
    public void a(int requestCode) {
        // The order is support fragment, then framework fragment, then the superclass launch, so
        // the result returns to whichever one started it.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(b, requestCode);
        }  else if(fragment != null) {
            fragment.startActivityForResult(b, requestCode);
        }  else {
            super.a(requestCode);
        }
    }

}
