/*
 * Ties the InputView's soft keyboard to the text field's focus: gaining focus hides the panel and
 * shows the keyboard, and losing focus hides the keyboard while leaving the panel as it is.
 */
package torlatro.yongche.ui.chat.view;

import android.view.View;

import torlatro.yongche.util.DebugLog;

class EditTextFocusListener implements View.OnFocusChangeListener {

    final InputView inputView;

    EditTextFocusListener(InputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        DebugLog.info("onFocusChange:" + hasFocus);
        if (hasFocus) {
            inputView.setPanelVisible(false);
            inputView.setKeyboardVisible(true);
        } else {
            inputView.setKeyboardVisible(false);
        }
    }

}
