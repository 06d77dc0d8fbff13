/*
 * Overrides only afterTextChanged from SimpleTextWatcher, so every edit, including clearing the
 * field, ends in one InputView.updateSendButton call after the text has changed.
 */
package torlatro.yongche.ui.chat.view;

import android.text.Editable;

import torlatro.yongche.util.SimpleTextWatcher;

/**
 * Watches the chat input: every change refreshes the send/more buttons, which also sends the
 * typing notice through the callback.
 */
class EditTextWatcher extends SimpleTextWatcher {

    final InputView inputView;

    EditTextWatcher(InputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void afterTextChanged(Editable s) {
        inputView.updateSendButton();
    }
}
