/*
 * After every edit of the phone field, has VerifyCodeFragmentBase re-evaluate its code button,
 * store the number and notify its listener.
 */
package torlatro.yongche.ui.comm;

import android.text.Editable;

import torlatro.yongche.util.SimpleTextWatcher;

class PhoneTextWatcher extends SimpleTextWatcher {
    final VerifyCodeFragmentBase fragment;

    PhoneTextWatcher(VerifyCodeFragmentBase verifycodefragmentbase) {
        super();
        fragment = verifycodefragmentbase;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        fragment.onPhoneChanged();
    }
}
