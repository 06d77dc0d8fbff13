/*
 * Holds the activity and forwards each afterTextChanged to syncName; the text is not passed in, so
 * the activity reads the field itself.
 */
package torlatro.yongche.ui.user.wallet;

import android.text.Editable;

import torlatro.yongche.util.SimpleTextWatcher;

/**
 * Copies the holder name into the card session after every edit.
 */
class EditBankCardNameWatcher extends SimpleTextWatcher {
    final EditBankCardInfoActivity_ activity;

    EditBankCardNameWatcher(EditBankCardInfoActivity_ activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.syncName();
    }
}
