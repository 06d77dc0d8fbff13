/*
 * On each click, logs it and lets the InputView's text field take focus.
 */
package torlatro.yongche.ui.chat.view;

import android.view.View;

import torlatro.yongche.util.DebugLog;

class EditTextClickListener implements View.OnClickListener {

    final InputView inputView;

    EditTextClickListener(InputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onClick(View v) {
        DebugLog.info("editText ---- onClick");
        // Touch-mode focusability has to be on first, or requestFocus is refused while the device
        // is in touch mode.
        inputView.inputEditText.setFocusableInTouchMode(true);
        inputView.inputEditText.requestFocus();
    }

}
