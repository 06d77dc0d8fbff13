/*
 * Forwards each afterTextChanged to onCardNumberChanged without passing the Editable; any text the
 * activity sets on the watched field from there triggers this watcher again.
 */
package torlatro.yongche.ui.user.wallet;

import android.text.Editable;

import torlatro.yongche.util.SimpleTextWatcher;

/**
 * Formats the card number and looks up its bank after every edit.
 */
class EditBankCardNumberWatcher extends SimpleTextWatcher {
    final EditBankCardInfoActivity_ activity;

    EditBankCardNumberWatcher(EditBankCardInfoActivity_ activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.onCardNumberChanged();
    }
}
