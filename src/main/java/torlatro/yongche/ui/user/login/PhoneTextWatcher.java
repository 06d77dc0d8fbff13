/*
 * Twin of the password watcher; both call the same updateLoginButton, so an edit to either field
 * rechecks one shared button.
 */
package torlatro.yongche.ui.user.login;

import android.text.Editable;

import torlatro.yongche.util.SimpleTextWatcher;

/**
 * Calls updateLoginButton after every edit to the phone field of LoginActivity_.
 */
class PhoneTextWatcher extends SimpleTextWatcher {
    final LoginActivity_ activity;

    PhoneTextWatcher(LoginActivity_ activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.updateLoginButton();
    }
}
