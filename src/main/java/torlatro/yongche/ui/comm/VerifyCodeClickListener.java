/*
 * Attached to the get-code button in VerifyCodeFragment.onViewChanged. Each tap calls requestCode,
 * which first validates the phone number.
 */
package torlatro.yongche.ui.comm;

import android.view.View;

class VerifyCodeClickListener
        implements android.view.View.OnClickListener {

    final VerifyCodeFragment fragment;

    VerifyCodeClickListener(VerifyCodeFragment verifycodefragment) {
        fragment = verifycodefragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requestCode();
    }
}
